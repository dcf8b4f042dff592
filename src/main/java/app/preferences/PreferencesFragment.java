/*
 * Shows the preferences screen. setupViews loads the user, styles the views and decides whether
 * the default tip row and its divider show. It then attaches PreferencesClickListener to the tip
 * row and the tip change view, and observes the view model's refreshSubject and tipVisibleSubject
 * through TipChangeListener. The injected fields are filled by HiltBaseFragment.injectOnce on
 * attach, and the title is read from a LazyValue built around a ScreenLambda.
 */
package app.preferences;

import android.view.View;

import kotlin.jvm.functions.Function3;

import app.base.MvpView;
import app.checkin.TipCalculator;
import app.modules.ComponentStyler;
import app.paymentmethod.ScreenLambda;

import app.ui.binding.PreferencesBinding;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

/** @noinspection all*/
public final class PreferencesFragment extends HiltBaseFragment<PreferencesView, PreferencesViewModel, PreferencesBinding> implements PreferencesView {

    public final PreferencesFragment self;

    public final String fragmentTag;

    public final LazyValue title;


    public PreferencesFragment() {
        self = this;
        fragmentTag = "fragPreferences";
        title = g3_2.G(new ScreenLambda(1, this));
    }

    @Override
    public Function3 getBindingInflater() {
        return PreferencesBindingInflater.INSTANCE;
    }

    @Override
    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public String getTitle() {
        return (String) title.getValue();
    }

    /**
     * Set by HiltBaseFragment.injectOnce from the activity component, not in the constructor.
     */
    public TipCalculator tipManager;


    @Override
    public MvpView getMvpView() {
        return self;
    }

    @Override
    public void setupViews() {
        ((PreferencesViewModel) getPresenter()).fetchUserDetails();

        PreferencesBinding binding = (PreferencesBinding) requireBinding();
        ComponentStyler styler = getUiDecorator();

        styler.styleTextView(binding.titleView);
        styler.styleTextView(binding.subtitleView);
        styler.styleTextView(binding.bodyView);
        styler.styleSwitch(binding.switchView);
        styler.styleBackgroundView(binding.divider);

        View defaultTipContainer = binding.defaultTipContainer;
        Intrinsics.checkNotNullExpressionValue(defaultTipContainer, "defaultTipContainer");
        // The tip row's visibility comes straight from shouldShowTip at setup time.
        ViewUtils.setVisible(defaultTipContainer, ((PreferencesViewModel) getPresenter()).shouldShowTip());

        View divider = binding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");

        View defaultTipContainer2 = binding.defaultTipContainer;
        Intrinsics.checkNotNullExpressionValue(defaultTipContainer2, "defaultTipContainer");

        // This must stay after the tip row's visibility is set, since the divider copies whatever
        // visibility the row has at this point.
        ViewUtils.setVisible(divider, ViewUtils.isVisible(defaultTipContainer2));

        defaultTipContainer2.setOnClickListener(new PreferencesClickListener(this, 0));

        // Index 1 makes this listener toggle the marketing preference, not the tip.
        PreferencesClickListener tipChangeListener = new PreferencesClickListener(this, 1);
        binding.tipChangeView.setOnClickListener(tipChangeListener);

        PreferencesViewModel viewModel = (PreferencesViewModel) getPresenter();
        TipChangeListener logThirteenthError = new TipChangeListener(this, 0);
        // refreshSubject starts without a value, so this listener first runs when the view model
        // emits into it.
        ViewUtils.observe(viewModel.refreshSubject, logThirteenthError);

        // tipVisibleSubject was created with a default of false, which a BehaviorSubject replays
        // to each new subscriber.
        ViewUtils.observe(((PreferencesViewModel) getPresenter()).tipVisibleSubject, new TipChangeListener(this, 1));
    }


    public static final int $r8$clinit = 0;
}
