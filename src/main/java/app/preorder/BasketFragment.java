/*
 * The basket screen for table pre-orders in an MVP setup, where BasketPresenter owns the streams
 * and this fragment renders them. onCreate has the presenter start observing the basket. initViews
 * fills the order header, styles the cards, attaches the item and note adapters and subscribes to
 * basket items and basket state. It also wires submit to BasketClickListener with action 0.
 * Subscriptions made in initViews go into the fragment's disposables.
 */
package app.preorder;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function3;

import app.base.MvpView;
import app.callbacks2.DispatchingLambda;
import app.checkout2.ItemsAdapter;
import app.checkout2.NotesAdapter;
import app.modules.ComponentStyler;
import app.preorder.productdetails.ActionLambda;
import app.preorder.productdetails.RxFunctionAdapter;
import app.ui.binding.FragmentSimpleBasketBinding;
import app.ui.binding.IncPreOrderHeaderBinding;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import utils.ViewUtils;
import util.Checks;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class BasketFragment extends HiltBaseFragment<BasketView, BasketPresenter, FragmentSimpleBasketBinding> implements BasketView, OrderConfirmationFragment {
    public static final int basketIndex = 0;
    /**
     * Each adapter is built by PreorderAdapterFactory on first read, variant 0 for items and
     * variant 1 for notes. initViews and getNotesAdapter share the same instance.
     */
    public final LazyValue adapterA = g3_2.G(new PreorderAdapterFactory(this, 0));
    public final LazyValue adapterB = g3_2.G(new PreorderAdapterFactory(this, 1));
    /**
     * getMvpView returns this reference as the presenter's view.
     */
    public final BasketFragment self = this;
    public final String tag = "SimpleBasketFragment";

    @Override
    public final Function3 getInflater() {
        return SimpleMpoBasketBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((BasketPresenter) getPresenter()).observeBasket();
    }

    @Override
    public final String getScreenName() {
        // No screen name is reported for this fragment.
        return null;
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void initViews() {
        PreOrderOC2Activity preOrderOC2Activity;
        FragmentSimpleBasketBinding binding = (FragmentSimpleBasketBinding) requireBinding();
        FragmentActivity activity = getActivity();
        if (activity instanceof PreOrderOC2Activity) {
            preOrderOC2Activity = (PreOrderOC2Activity) activity;
        } else {
            preOrderOC2Activity = null;
        }
        IncPreOrderHeaderBinding incPreOrderHeaderBinding = binding.incPreOrderHeaderContainer;
        // Only a PreOrderOC2Activity host fills the header, but the title below is set whatever
        // the host is.
        if (preOrderOC2Activity != null) {
            Checks.checkExpression(incPreOrderHeaderBinding, "incPreOrderHeaderContainer");
            preOrderOC2Activity.renderOrder(incPreOrderHeaderBinding);
        }
        incPreOrderHeaderBinding.headerTitle.setText(getResourceManager().getString(R.string.mpo_basket_screen_title));
        ComponentStyler uiDecorator = getUiDecorator();
        uiDecorator.styleCardBorder(binding.basketContainer, false);
        getUiDecorator().styleCardBorder(binding.itemsContainer, true);
        getUiDecorator().styleCardBorder(binding.notesContainer, true);
        getUiDecorator().styleTextView(binding.summaryText);
        PepperButton submitButton = binding.submitButton;
        getUiDecorator().stylePrimaryButton(submitButton);
        ItemsAdapter itemsAdapter = (ItemsAdapter) this.adapterA.getValue();
        binding.itemsList.setAdapter(itemsAdapter);
        NotesAdapter notesAdapter = (NotesAdapter) this.adapterB.getValue();
        binding.notesList.setAdapter(notesAdapter);
        // The same itemsMapper mapping the presenter uses in observeBasket, here subscribed for
        // this view's lifetime.
        Observable basketItems = ((BasketPresenter) getPresenter()).preOrderUseCase.basketItemsStream.map(new RxFunctionAdapter(ActionLambda.itemsMapper, 2));
        io.reactivex.disposables.a_2 disposables = this.disposables;
        // Added to the fragment's disposables, so it ends with the fragment's subscriptions rather
        // than the presenter's.
        Disposable basketDisposable = ViewUtils.observe(basketItems, new PreorderBasketHandler(this, 0));
        disposables.b(basketDisposable);
        // Each basket state reaches a DispatchingLambda that holds this fragment and the binding
        // it updates.
        Disposable stateDisposable = ViewUtils.observe(((BasketPresenter) getPresenter()).basketStateStream, new DispatchingLambda(this, 4, binding));
        disposables.b(stateDisposable);
        // Action 0 is the submit branch of BasketClickListener.
        submitButton.setOnClickListener(new BasketClickListener(this, 0));
    }

    /** The notes list's adapter, under the name the notes renderer reads it by. */
    public final NotesAdapter getNotesAdapter() {
        return (NotesAdapter) this.adapterB.getValue();
    }

    /** Shows the message in the error dialog. */
    public final void showErrorMessage(String message) {
        showErrorDialog(message);
    }
}
