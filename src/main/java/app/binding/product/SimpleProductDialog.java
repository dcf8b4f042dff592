/*
 * Shows a bottom sheet for ordering one basket product. The product comes from the "product"
 * argument, the quantity from a plus/minus counter, and two buttons either add the product to the
 * bag or buy it at once. Product and quantity are kept in two BehaviorSubjects: initViews feeds
 * the product in and subscribes view updaters to it and to the product-quantity pair, and
 * submitOrder reads their latest values. The order goes through the presenter field, which has to
 * be set before a button is pressed for anything to reach the basket.
 */
package app.binding.product;

import android.os.Bundle;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;
import com.dorvono.peppersdk.model.order.OrderV4Item;

import kotlin.jvm.functions.Function3;
import animation.RequestType;
import app.actions.ArgSwitchMapper;
import app.base.BaseFragment;
import app.basket.OrderDialogLambda;
import app.basket.PreorderFragment;
import app.basket.PreorderPresenter;
import app.basket.ProductValueLambda;
import app.checkin.Analytics;
import app.checkin.TenantConfig;
import app.locations.MenuStateCombiners;
import basket.BasketProduct;
import app.modules.ComponentStyler;
import app.order.OrderItemHelper;
import app.payment.cards.RxFunctionAdapter;
import app.preorder.productdetails.ActionLambda;
import app.signup.ActionCallback;
import app.ui.binding.DialogSimpleProductOc2Binding;
import app.userdetails.AccountActionLambda;

import java.io.Serializable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.util.CommonUtils;
import utils.ViewUtils;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class SimpleProductDialog extends HiltBaseDialogFragment<DialogSimpleProductOc2Binding> {
    public static final int DEFAULT_TAG = 0;
    /** The same marker, under the name ArgSwitchMapper reads it by. */
    public static final int FLAGS = 0;
    /**
     * Callback whose target is the hosting PreorderFragment; submitOrder reaches the preorder
     * presenter through it. It is cleared in onDestroyView, after which a submit only dismisses
     * the dialog.
     */
    public ActionCallback presenter;

    public final String dialogTag = "SimpleProductOC2Dialog";
    /**
     * Empty until initViews pushes the argument in. submitOrder treats an empty subject as nothing
     * to submit.
     */
    public final io.reactivex.subjects.BehaviorSubject productSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Starts at 1, so the combineLatest in initViews emits as soon as the product arrives, and
     * submitOrder has a quantity even if the counter is never touched.
     */
    public final io.reactivex.subjects.BehaviorSubject quantitySubject = io.reactivex.subjects.BehaviorSubject.createDefault(1);

    public TenantConfig configManager;

    @Override
    public final Function3 getInflater() {
        return DialogSimpleProductOc2Inflater.INSTANCE;
    }

    @Override
    public final void onDestroyView() {
        // The presenter is dropped and the subscriptions are disposed before the view goes, so no
        // updater runs against a destroyed binding.
        this.presenter = null;
        this.disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public final String getScreenName() {
        return this.dialogTag;
    }

    @Override
    public final void initViews() {
        Serializable serializable;
        Bundle arguments = getArguments();
        BasketProduct basketProduct = null;
        // An argument of any other type is treated like a missing one: basketProduct stays null
        // and the dialog dismisses itself at the end of the method.
        if (arguments != null && (serializable = arguments.getSerializable("product")) != null) {
            if (!(serializable instanceof BasketProduct)) {
                serializable = null;
            }
            basketProduct = (BasketProduct) serializable;
        }
        if (basketProduct != null) {
            io.reactivex.subjects.BehaviorSubject behaviorSubject = this.productSubject;
            behaviorSubject.onNext(basketProduct);
            DialogSimpleProductOc2Binding dialogSimpleProductOc2BindingBinding = (DialogSimpleProductOc2Binding) getBinding();
            getUiDecorator().styleHeaderCard(dialogSimpleProductOc2BindingBinding.cardHeader);
            getUiDecorator().styleCardBorder(dialogSimpleProductOc2BindingBinding.cardMain, true);
            ComponentStyler uiDecorator = getUiDecorator();
            dialogSimpleProductOc2BindingBinding.productDetails.setDecorator(uiDecorator);
            ComponentStyler uiDecorator3 = getUiDecorator();
            PepperButton addToBagBtn = dialogSimpleProductOc2BindingBinding.addToBagBtn;
            uiDecorator3.stylePrimaryButton(addToBagBtn);
            ComponentStyler uiDecorator4 = getUiDecorator();
            PepperButton buyNowBtn = dialogSimpleProductOc2BindingBinding.buyNowBtn;
            uiDecorator4.stylePrimaryButton(buyNowBtn);
            ComponentStyler uiDecorator5 = getUiDecorator();
            PlusMinusCounter plusMinusCounter = dialogSimpleProductOc2BindingBinding.plusMinusCounter;
            uiDecorator5.stylePlusMinusCounter(plusMinusCounter);
            plusMinusCounter.setElevation(0.0f);
            plusMinusCounter.applyStrokeColor(getUiDecorator().getStrokeColor());
            plusMinusCounter.setOnCountChangeListener(new ActionCallback(12, this));
            CommonUtils.checkNotNullExpressionValue(buyNowBtn, "buyNowBtn");
            TenantConfig tenantConfig = this.configManager;
            // configManager is injected on attach. If it is still null here, the call reports the
            // uninitialized property and the throw ends initViews.
            if (tenantConfig == null) {
                CommonUtils.throwUninitializedProperty("configDataManager");
                throw null;
            }
            // Buy now is shown only when the tenant config reports the menu as enabled; this
            // method sets no visibility on add to bag.
            ViewUtils.setVisible(buyNowBtn, tenantConfig.isMenuEnabled());
            addToBagBtn.setOnClickListener(new SimpleProductClickListener(this, 0));
            buyNowBtn.setOnClickListener(new SimpleProductClickListener(this, 1));
            // Updates the view from each product value. Errors go to ActionLambda.onProductError
            // rather than to RxJava's default error path.
            io.reactivex.disposables.Disposable disposableSubscribe = behaviorSubject.subscribe(new app.preorder.productdetails.RxFunctionAdapter(new ProductDialogUpdater(this, 0), 13), new app.preorder.productdetails.RxFunctionAdapter(ActionLambda.onProductError, 14));
            CommonUtils.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
            io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
            disposables.add(disposableSubscribe);
            // combineLatest pairs the current product with the current quantity and emits again
            // whenever either changes. Because quantity is seeded at 1, the first pair is
            // (product, 1).
            io.reactivex.disposables.Disposable disposableSubscribe2 = io.reactivex.Observable.combineLatest(behaviorSubject, this.quantitySubject, new ArgSwitchMapper(MenuStateCombiners.PRODUCT_QUANTITY_PAIR, 26)).subscribe(new app.preorder.productdetails.RxFunctionAdapter(new ProductDialogUpdater(this, 1), 15), new app.preorder.productdetails.RxFunctionAdapter(ActionLambda.onSelectionError, 16));
            CommonUtils.checkNotNullExpressionValue(disposableSubscribe2, "subscribe(...)");
            disposables.add(disposableSubscribe2);
            return;
        }
        dismissAllowingStateLoss();
    }

    /**
     * Adds the product to the preorder basket, goes on to checkout when buyNow is true, then
     * dismisses. It returns without dismissing when product or quantity has no value. With no
     * presenter, a refused preorder or an incomplete product, it only dismisses.
     */
    public final void submitOrder(boolean buyNow) {
        BasketProduct basketProduct = (BasketProduct) this.productSubject.getValue();
        if (basketProduct == null) {
            return;
        }
        Integer num = (Integer) this.quantitySubject.getValue();
        if (num == null) {
            return;
        }
        int iIntValue = num.intValue();
        ActionCallback actionCallback = this.presenter;
        if (actionCallback != null) {
            BaseFragment baseFragment = (PreorderFragment) actionCallback.target;
            CommonUtils.checkNotNullParameter(baseFragment, "this$0");
            PreorderPresenter preorderPresenter = (PreorderPresenter) baseFragment.getPresenter();
            // Both checks must pass for the basket to change.
            if (preorderPresenter.checkPreorderAllowed() && OrderItemHelper.isProductComplete(basketProduct)) {
                // A recommendation is only offered when adding to the bag, and never for type 3.
                ProductRecommendation productRecommendation = null;
                // Example: adding to the bag when the first recommendation has type 3 gives no
                // recommendation, so the item is added plainly below. Buy now skips this block
                // entirely.
                if (!buyNow) {
                    List list = basketProduct.productRecommendations;
                    // Only the first recommendation is considered; a missing or empty list gives
                    // none.
                    ProductRecommendation productRecommendation2 = list != null ? (ProductRecommendation) CollectionsKt.getOrNull(list, 0) : null;
                    if (productRecommendation2 != null && productRecommendation2.getType() != 3) {
                        productRecommendation = productRecommendation2;
                    }
                }
                // The order item is built from the product and quantity, and is read only in the
                // branches that add it directly.
                LazyValue itemLazy = g3_2.G(new ProductValueLambda(basketProduct, iIntValue));
                PreOrderUseCase preOrderUseCase = preorderPresenter.preOrderUseCase;
                if (productRecommendation != null) {
                    // The recommendation type is mapped to an ordinal. Ordinal 0 adds the item and
                    // then loads the recommendation. Ordinal 1 starts the presenter's
                    // recommendation flow with the chosen quantity and adds nothing here. Any
                    // other ordinal adds nothing.
                    int i = RequestType.ordinal(productRecommendation.getType());
                    if (i == 0) {
                        preOrderUseCase.addItem((OrderV4Item) itemLazy.getValue());
                        preOrderUseCase.loadRecommendation(basketProduct, productRecommendation);
                    } else if (i == 1) {
                        io.reactivex.Maybe flow = preorderPresenter.createRecommendationFlow(basketProduct, productRecommendation, null, iIntValue);
                        OrderDialogLambda lambda = new OrderDialogLambda(preorderPresenter, 0);
                        RxFunctionAdapter functionAdapter = new RxFunctionAdapter(lambda, 27);
                        AccountActionLambda action = AccountActionLambda.onError;
                        io.reactivex.disposables.Disposable disposableSubscribe = flow.subscribe(functionAdapter, new RxFunctionAdapter(action, 28));
                        CommonUtils.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
                        // The subscription is held by the presenter's disposables, not this
                        // dialog's, so dismissing the dialog right after does not dispose it.
                        preorderPresenter.disposables.b(disposableSubscribe);
                    }
                } else {
                    // Basket emptiness is read before the add, so the buy-now analytics event
                    // records the state before this item. For example, the first item bought from
                    // an empty basket logs true.
                    boolean zIsBasketEmpty = preOrderUseCase.isBasketEmpty();
                    preOrderUseCase.addItem((OrderV4Item) itemLazy.getValue());
                    if (buyNow) {
                        Analytics.logPreorderBuyNow(basketProduct.productId, zIsBasketEmpty);
                        preorderPresenter.parentPresenter.showCheckout();
                    }
                }
            }
        }
        // Reached whenever product and quantity both have values, whether or not anything was
        // added.
        dismiss();
    }
}
