/*
 * Pre-order checkout screen. The base class injects its presenter and helpers on attach; this
 * class supplies the binding inflater, returns itself as the MVP view and sets up the layout.
 * initViews draws the order header through the hosting PreOrderOC2Activity when there is one, sets
 * the title, styles the card and shows a clear-basket button that asks for confirmation through
 * PreOrderCheckoutClickListener. Award picks go to the presenter's selectPaymentMethod.
 */
package app.checkout.preorder;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function3;
import app.base.MvpView;
import app.ui.binding.CheckoutScreenBinding;
import app.ui.binding.FragmentPreorderCheckoutBinding;
import app.ui.binding.IncPreOrderHeaderBinding;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextView;
import kotlin.jvm.functions.Function1;
import checks.Checks;
import utils.ViewUtils;

public final class PreOrderCheckoutNewFragment extends BaseHiltPresenterFragment<PreOrderCheckoutView, PreOrderCheckoutPresenter, FragmentPreorderCheckoutBinding> implements PreOrderCheckoutView,
        app.preorder.OrderConfirmationFragment {

    public static final int REQUEST_CODE = 0;

    /**
     * Returned by getFragmentName.
     */
    public final String fragmentName = "PreOrderCheckoutNewFragment";
    /**
     * Returned by getMvpView, so the fragment itself serves as the presenter's view.
     */
    public final PreOrderCheckoutNewFragment self = this;

    /**
     * A single PreorderCheckoutCallback with mode 0, returned both by getDismissAction and as the
     * view binder.
     */
    public final PreorderCheckoutCallback dismissAction = new PreorderCheckoutCallback(this, 0);

    public final PreorderCheckoutCallback getDismissAction() {
        return dismissAction;
    }

    /** The checkout's award picker: update(award) makes it the picked one, null picks none. */
    public interface PickerState {
        void update(app.checkout2.CheckoutAward award);
    }

    /** The picker's choice goes to the presenter's selectPaymentMethod, as the checkout's picker callback hands it. */
    public final PickerState getPickerState() {
        return award -> ((PreOrderCheckoutPresenter) getPresenter()).selectPaymentMethod(award);
    }

    @Override
    public final Function1 getViewBinder() {
        return dismissAction;
    }

    @Override
    public final void onCheckoutClicked() {
        // Asks the injected navigator to open the main screen, passing null.
        getNavigationCallback().openMain(null);
    }

    @Override
    public final CheckoutScreenBinding checkoutBinding() {
        // The shared checkout content lives in an included layout; this returns that nested
        // binding rather than the fragment's own.
        CheckoutScreenBinding incOrderCheckoutContent = requireBinding().incOrderCheckoutContent;
        Checks.checkNotNullExpressionValue(incOrderCheckoutContent, "incOrderCheckoutContent");
        return incOrderCheckoutContent;
    }

    @Override
    public final Function3 getBindingInflater() {
        return FragmentPreorderCheckoutInflater.INSTANCE;
    }

    @Override
    public final String getFragmentName() {
        return fragmentName;
    }

    @Override
    public final String getTitleOverride() {
        return null;
    }

    @Override
    public final MvpView getMvpView() {
        return self;
    }

    /** Renders the order header again (the pre-order screen's activity draws it), e.g. for a new preparation time. */
    public final void renderHeader() {
        FragmentActivity activity = getActivity();
        // Both checks matter: another host activity has no renderOrder, and a null binding means
        // no view exists yet, so requireBinding is only reached when a binding is present.
        if (activity instanceof PreOrderOC2Activity && getBinding() != null) {
            ((PreOrderOC2Activity) activity).renderOrder(requireBinding().incPreOrderHeaderContainer);
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        FragmentPreorderCheckoutBinding binding = requireBinding();

        FragmentActivity activity = getActivity();
        // Under any other activity the header is not rendered, but the title, card style and
        // clear-basket button below are still set up.
        PreOrderOC2Activity preOrderActivity = activity instanceof PreOrderOC2Activity ? (PreOrderOC2Activity) activity : null;

        IncPreOrderHeaderBinding incPreOrderHeaderContainer = binding.incPreOrderHeaderContainer;
        if (preOrderActivity != null) {
            Checks.checkNotNullExpressionValue(incPreOrderHeaderContainer, "incPreOrderHeaderContainer");
            preOrderActivity.renderOrder(incPreOrderHeaderContainer);
        }

        incPreOrderHeaderContainer.title.setText(getResourceManager().getString(R.string.bill_checkout_title));

        // Styles the card border through the injected styler, passing false.
        getUiDecorator().styleCardBorder(binding.cardContainer, false);

        CheckoutScreenBinding checkoutScreenBinding = binding.incOrderCheckoutContent;
        PepperTextView cleanBasketBtn = checkoutScreenBinding.cleanBasketBtn;
        Checks.checkNotNullExpressionValue(cleanBasketBtn, "cleanBasketBtn");
        // The clean-basket button is made visible here and tied to mode 0, which asks for
        // confirmation before anything is cleared.
        ViewUtils.setVisible(cleanBasketBtn, true);

        PreOrderCheckoutClickListener clickListener = new PreOrderCheckoutClickListener(this, 0);
        checkoutScreenBinding.cleanBasketBtn.setOnClickListener(clickListener);
    }
}
