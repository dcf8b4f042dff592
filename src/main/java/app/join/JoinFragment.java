/*
 * Join tab screen with a PIN code field, title texts and a floating action button that is enabled
 * only when a tab holder is set and the entered code has exactly four characters. setupViews works
 * on the ProductEntry binding built by JoinTabBindingInflater and styles each view through the
 * injected ComponentStyler. Clicks, the keyboard done action and text changes are passed to
 * dispatcher objects that receive this fragment and the binding.
 */
package app.join;

import android.content.res.ColorStateList;
import android.text.Editable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import kotlin.jvm.functions.Function3;

import bindings.ProductEntry;

import app.callbacks2.DispatchingLambda;


import app.checkout2.MultiClickListener;

import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;

import app.base.MvpView;

import app.paymentmethod.ScreenLambda;

import app.tabs.start.StartTabViewModel;
import app.tabs.start.TabFragmentHolder;

import app.ui.ActionDispatcher;

import utils.ViewUtils;
import colors.ColorHelper;
import com.google.android.gms.internal.measurement.g3_2;
import lazy.LazyValue;

public final class JoinFragment extends HiltBaseBindingFragment<ProductEntry> {

    public static final int DEFAULT_KIND = 0;

    /**
     * When null, setupViews leaves the button disabled whatever code is typed.
     */
    public TabFragmentHolder joinHelper;

    /**
     * getScreenName casts the value held here to String.
     */
    public final LazyValue lazyTag = g3_2.G(new ScreenLambda(13, this));

    /**
     * Handed out by getMvpView, so the fragment acts as its own view.
     */
    public final JoinFragment self = this;

    public final String tag = "fragJoinTab";

    @Override
    public final Function3 getBindingInflater() {
        return JoinTabBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return tag;
    }

    @Override
    public final String getScreenName() {
        return (String) lazyTag.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return self;
    }

    @Override
    public final void setupViews() {
        ProductEntry b = (ProductEntry) requireBinding();
        getUiDecorator().styleSurface(b.rootView);
        ComponentStyler styler = getUiDecorator();
        PepperEditText pinCodeEt = b.pinCodeEt;
        styler.styleEditText(pinCodeEt);
        ComponentStyler fabStyler = getUiDecorator();
        boolean enabled = false;
        FloatingActionButton fab = b.fab;
        if (fab != null) {
            // enabled state uses the accent color, disabled state a translucent variant of it
            int[][] states = {{android.R.attr.state_enabled}, new int[0]};
            int[] tintColors = new int[2];
            TemplatedUiSettings themeColors = fabStyler.themeColors;
            // ColorStateList takes the first matching state set: index 0, the accent, applies when
            // enabled, and the empty set at index 1 matches everything else, so it must stay last;
            // it gets the accent passed through withAlpha with 100.
            tintColors[1] = ColorHelper.withAlpha(tintColors[0] = themeColors.accentColor, 100);
            fab.setBackgroundTintList(new ColorStateList(states, tintColors));
            fab.setColorFilter(themeColors.accentContentColor);
        }
        getUiDecorator().styleTextView(b.title);
        getUiDecorator().styleTextView(b.subtitle);

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension, already resolved to pixels by
        // getDimension, is applied without being scaled a second time.
        pinCodeEt.setTextSize(0, getResources().getDimension(R.dimen.text_huge));
        fab.setOnClickListener(new MultiClickListener(this, 28, b));

        TabFragmentHolder helper = joinHelper;
        if (helper != null) {
            Editable text = pinCodeEt.getText();
            String code;
            // Missing text counts as an empty code, which cannot pass the length check below.
            if (text == null || (code = text.toString()) == null) {
                code = "";
            }
            StartTabViewModel viewModel = (StartTabViewModel) helper.tabFragment.getPresenter();
            // Only exactly four characters enable the button: "1234" does, while "123" and "12345"
            // leave it disabled.
            if (code.length() == 4) {
                enabled = true;
            }
        }
        // Sets the enabled state at setup time; later changes go through the text-change
        // dispatcher registered below.
        fab.setEnabled(enabled);
        ViewUtils.setOnDoneAction(pinCodeEt, new ActionDispatcher(this, 20, b));
        ViewUtils.onTextChanged(pinCodeEt, new DispatchingLambda(b, 9, this));
    }
}
