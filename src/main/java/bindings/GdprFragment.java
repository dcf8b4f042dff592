/*
 * Shows the consent prompt. setupViews starts with the consent switch off and the continue button
 * disabled, fills the body with the app's display name, adds link spans to the terms text, and
 * attaches a ConsentClickListener to the switch and to continue. The prompt can also be added
 * directly over the activity's content view and removed again. Its config and terms helpers are
 * filled by inject in BaseConsentFragment.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import app.base.MvpView;
import app.ui.binding.LayoutGdprBinding;
import app.ui.binding.GdprEnrollmentBinding;
import app.checkin.TenantConfig;
import app.checkin.TermsLinkStyler;
import app.util.MiscUtils;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function3;

public final class GdprFragment extends BaseConsentFragment<ConsentView, ConsentPresenter, GdprEnrollmentBinding> implements ConsentView {

    public static final int $stable = 0;
    /**
     * Lets getMvpView return this fragment as the ConsentView.
     */
    public final GdprFragment self;
    public TenantConfig configDataManager;
    /**
     * Serves both as the fragment tag and as the sheet tag.
     */
    public final String tag;
    public TermsLinkStyler termsTextHelper;

    public GdprFragment() {
        super();
        this.self = this;
        this.tag = "gdpr";
    }

    @Override
    public final Function3 getBindingInflater() {
        return GdprEnrollmentBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override
    public final String getTitle() {
        // Returns null, so this screen has no title.
        return null;
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void setupViews() {
        GdprEnrollmentBinding binding = (GdprEnrollmentBinding)this.getBinding();
        ((DefaultSwitch)binding.content.consentSwitch).setChecked(false);
        View continueButton = binding.continueButton;
        // Starts disabled; only the consent switch's listener turns it on.
        continueButton.setEnabled(false);
        LayoutGdprBinding content = binding.content;
        TextView bodyText = (DefaultFontTextView) content.bodyText;
        Object[] formatArgs = new Object[1];

        TenantConfig configDataManager = this.configDataManager;

        if(configDataManager == null){
           throw new UninitializedPropertyAccessException("lateinit property configDataManager has not been initialized");
        }

        // The display name from tenant config, passed through MiscUtils.applicationNameField, is
        // the single format argument of gdpr_body.
        formatArgs[0] = MiscUtils.applicationNameField(configDataManager.getAppDisplayName());
        bodyText.setText(this.getString(R.string.gdpr_body,formatArgs));

        TermsLinkStyler termsTextHelper = this.termsTextHelper;

        if(termsTextHelper == null){

           throw new UninitializedPropertyAccessException("lateinit property termsTextHelper has not been initialized");
        }

        termsTextHelper.applyLinkSpans((DefaultFontTextView) content.termsText);
        ((DefaultSwitch)content.consentSwitch).setOnClickListener(new ConsentClickListener(this,0));
        // Action 1 on continue sends the update, while action 0 on the switch only toggles this
        // button.
        continueButton.setOnClickListener(new ConsentClickListener(this,1));
    }

    /** The tag the prompt is shown under when it opens over another screen (EventMapper.SHOW_INFO_SHEET). */
    public final String getSheetTag() {
        return this.tag;
    }

    /** Opens the prompt over the activity's content; it stays until the consent is saved. */
    public final void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, though the add is then missing from that saved state.
        manager.beginTransaction().add(android.R.id.content, this, tag).commitAllowingStateLoss();
    }

    /** Closes the prompt opened by show, even after the activity's state is saved. */
    public final void dismissAllowingStateLoss() {
        // When the fragment is not added this does nothing, so a second call has no effect.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
