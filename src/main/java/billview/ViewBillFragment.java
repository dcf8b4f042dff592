/*
 * Bill screen fragment that shows the bill's line items in four lists and offers pay, split and a
 * floating action. setupViews first styles the cards, labels, buttons and toolbar icon. It then
 * gives each list its adapter, subscribes seven view updaters to the presenter's streams, collects
 * those subscriptions in the fragment's disposables and attaches click handlers. Title, tag,
 * binding inflater and the view itself reach the base fragment through overrides. The presenter
 * and styler arrive through injection in HiltFragment.
 */
package billview;

import android.os.Bundle;

import kotlin.jvm.functions.Function3;

import app.base.MvpView;
import app.billitem.OrderItemAdapter;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;
import app.modules.ComponentStyler;
import app.ui.binding.FragmentViewBillBinding;

import io.reactivex.Observable;

import utils.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.res.ColorStateList;
import lazy2.LazyValue;
import com.google.android.gms.internal.measurement.g3_2;

public final class ViewBillFragment
        extends HiltFragment<MvpView, ViewBillPresenter, FragmentViewBillBinding>
        implements MvpView {
    public static final int FRAGMENT_ID = 0;

    public final LazyValue titleLazy = g3_2.G(new ViewBillLambda(this, 1));
    public final String tag = "ViewBillFragment";
    /**
     * getMvpView returns this, so the fragment serves as its own view.
     */
    public final ViewBillFragment self = this;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewBillPresenter presenterSnapshot = (ViewBillPresenter) getPresenter();
    }

    @Override
    public final String getTitle() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override
    public final Function3 getBindingInflater() {
        return ViewBillBindingInflater.INSTANCE;
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    /**
     * LazyKt.lazy builds each adapter only when setupViews first reads it. The four differ only in
     * the integer passed to ViewBillLambda with the fragment: the first list uses 2, the second 0,
     * the third 3 and the fourth 4.
     */
    public final Lazy firstAdapter = LazyKt.lazy(new ViewBillLambda(this, 2));
    public final Lazy secondAdapter = LazyKt.lazy(new ViewBillLambda(this, 0));
    public final Lazy thirdAdapter = LazyKt.lazy(new ViewBillLambda(this, 3));
    public final Lazy fourthAdapter = LazyKt.lazy(new ViewBillLambda(this, 4));

    /** The styling the bill's list adapters draw their rows with. */
    public final ComponentStyler adapterConfig() {
        return getUiDecorator();
    }

    @Override
    public final void setupViews() {
        final FragmentViewBillBinding binding = (FragmentViewBillBinding) this.requireBinding();

        getUiDecorator().styleCardBorder(binding.firstItemsCard, true);
        getUiDecorator().styleCardBorder(binding.secondItemsCard, true);
        getUiDecorator().styleCardBorder(binding.thirdItemsCard, true);
        getUiDecorator().styleCardBorder(binding.fourthItemsCard, true);
        getUiDecorator().styleSecondaryText(binding.secondSectionLabel);
        getUiDecorator().styleSecondaryText(binding.thirdSectionLabel);
        getUiDecorator().styleSecondaryText(binding.fourthSectionLabel);
        getUiDecorator().styleTextView(binding.summaryText);
        getUiDecorator().stylePrimaryButton(binding.payButton);
        getUiDecorator().stylePrimaryButton(binding.splitButton);
        ComponentStyler cardStyler = getUiDecorator();
        MaterialCardView summaryCard = binding.summaryCard;
        // The summary card is styled only when the binding has it. Its background colour is set
        // from the styler's config before decorateCard is applied.
        if (summaryCard != null) {
            summaryCard.setCardBackgroundColor(cardStyler.config.cardBackgroundColor);
            cardStyler.decorateCard(summaryCard, true);
        }
        getUiDecorator().styleTextView(binding.titleText);
        getUiDecorator().styleTextView(binding.firstSectionLabel);
        getUiDecorator().styleFab(binding.actionFab);
        // The toolbar icon is tinted with the toolbar text colour from the same config.
        binding.toolbarIcon.setImageTintList(
                ColorStateList.valueOf(getUiDecorator().config.toolbarTextColor));

        binding.firstItemsList.setAdapter((OrderItemAdapter) firstAdapter.getValue());
        binding.secondItemsList.setAdapter((OrderItemAdapter) secondAdapter.getValue());
        binding.thirdItemsList.setAdapter((OrderItemAdapter) thirdAdapter.getValue());
        binding.fourthItemsList.setAdapter((OrderItemAdapter) fourthAdapter.getValue());

        ViewBillPresenter presenter = (ViewBillPresenter) getPresenter();
        io.reactivex.disposables.a_2 disposables = this.disposables;
        // Each ViewBillUiUpdater gets a distinct index matching the stream it is subscribed to.
        // Indexes 0 to 4 go to the payment, split, tax, discount and bill-flow streams, 5 to the
        // combined pair and 6 to the total.
        int positionIdx = 0;
        disposables.b(
                ViewUtils.subscribeTo(
                        presenter.paymentState,
                        new ViewBillUiUpdater(this, positionIdx)
                )
        );
        positionIdx = 1;
        disposables.b(
                ViewUtils.subscribeTo(
                        ((ViewBillPresenter) getPresenter()).splitState,
                        new ViewBillUiUpdater(this, positionIdx)
                )
        );
        positionIdx = 2;
        disposables.b(
                ViewUtils.subscribeTo(
                        ((ViewBillPresenter) getPresenter()).taxState,
                        new ViewBillUiUpdater(this, positionIdx)
                )
        );
        positionIdx = 3;
        disposables.b(
                ViewUtils.subscribeTo(
                        ((ViewBillPresenter) getPresenter()).discountState,
                        new ViewBillUiUpdater(this, positionIdx)
                )
        );
        positionIdx = 4;
        disposables.b(
                ViewUtils.subscribeTo(
                        ((ViewBillPresenter) getPresenter()).billFlow,
                        new ViewBillUiUpdater(this, positionIdx)
                )
        );
        // combineLatest emits only after both the four-way empty check and the bill result have
        // emitted. After that it emits on every new value from either, joining the latest pair
        // through SwitchBiFunction.
        disposables.b(
                ViewUtils.subscribeTo(
                        Observable.combineLatest(
                                ((ViewBillPresenter) getPresenter()).combinedState,
                                ((ViewBillPresenter) getPresenter()).bill,
                                new SwitchBiFunction(CheckoutComparisons.COMBINE_FN, 28)
                        ),
                        new ViewBillUiUpdater(this, 5)
                )
        );

        disposables.b(
                ViewUtils.subscribeTo(
                        ((ViewBillPresenter) getPresenter()).totalAmount,
                        new ViewBillUiUpdater(this, 6)
                )
        );

        // Codes 0, 1 and 2 select the pay, split and FAB branches of ClickHandler.
        final byte clickAction = 0;
        binding.payButton.setOnClickListener(new ClickHandler(this, clickAction));
        final byte clickAction2 = 1;
        binding.splitButton.setOnClickListener(new ClickHandler(this, clickAction2));
        final byte clickAction3 = 2;
        binding.actionFab.setOnClickListener(new ClickHandler(this, clickAction3));
    }
}
