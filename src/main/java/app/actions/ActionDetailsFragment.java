/*
 * Shows the details of one Action. onCreate takes the Action from the fragment arguments and feeds
 * it into the view model's actionSubject, from which every other stream of the screen is derived.
 * bindViews styles the views and subscribes handlers to those streams; two of them are joined with
 * the current action through combineLatest. The receipt click reads the latest action back from
 * actionSubject and resends its receipt to the stored user's email.
 */
package app.actions;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;
import app.base.MvpView;
import app.ui.binding.BindingViews;
import app.ui.binding.FragmentHistoryItemDetailsBinding;
import app.checkout.tip.CheckoutComparisons;
import checks.Checks;
import com.google.android.material.datepicker.q_2;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.dorvono.peppersdk.model.events.Action;
import app.checkin.TenantConfig;
import consumers.ConsumerWrapper;
import events.EventsView;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.x_2;
import app.places.FunctionAdapter;
import utils.ViewUtils;

import java.io.Serializable;
import colors.ColorHelper;

public final class ActionDetailsFragment extends ActionDetailsBaseFragment<ActionDetailsContract, ActionDetailsViewModel, FragmentHistoryItemDetailsBinding> implements ActionDetailsContract {

    public final String tag = "fragActionDetails";

    /**
     * getMvpView returns this field, so the view handed to the presenter is the fragment itself.
     */
    public final ActionDetailsFragment self = this;

    /**
     * Returned by getSeparator; a single space, and not final, so it can be reassigned.
     */
    public String separator = " ";

    public static final int DEFAULT_TAB = 0;

    public TenantConfig configDataManager;

    @Override
    public final Function3 getBindingInflater() {
        // Returns the shared ItemDetailsBindingInflater instance instead of creating one per
        // fragment.
        return ItemDetailsBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionDetailsViewModel viewModel = getPresenter();
        Bundle arguments = requireArguments();
        Serializable serializable = arguments.getSerializable("action");
        // A missing key and a value of another type both become null here before
        // Checks.checkNotNull, so callers must put an Action under "action".
        Action action = serializable instanceof Action ? (Action) serializable : null;
        Checks.checkNotNull(action);
        // All streams in ActionDetailsViewModel start from actionSubject, so this one call feeds
        // the whole screen.
        viewModel.actionSubject.onNext(action);
    }

    @Override
    public final String getSeparator() {
        return this.separator;
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    /**
     * The email receipt button: sends the receipt of the shown action to the signed-in user's email
     * address, with the shared error handling, then says the receipt is on its way.
     */
    public final void onEmailReceiptClick() {
        ActionDetailsViewModel viewModel = getPresenter();
        Action action = viewModel.actionSubject.getValue();
        com.dorvono.peppersdk.model.users.User user = getStorageHelper().getUser();
        // Without a shown action or a stored user there is nothing to send, so the click does
        // nothing and shows no message.
        if (action == null || user == null) {
            return;
        }
        app.pepper.support.PepperRepository sdkHelper = viewModel.sdkHelper;
        // The request runs on the io scheduler, and its result is observed on the main thread,
        // where the success handler shows its message.
        io.reactivex.Completable request = ((api.ReceiptService) sdkHelper.serviceFactory.create(api.ReceiptService.class))
                .resendReceipt(new com.dorvono.peppersdk.model.api.ResendReceiptRequest(action.getId(), user.getEmail()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Added to disposables next to the screen's other subscriptions; a failure that reaches
        // this subscriber only prints its stack trace and shows the user nothing.
        disposables.add(io.reactivex.Completable.wrap(new app.checkout.RetryingTransformer(sdkHelper.errorHandler, false).apply(request))
                .subscribe(() -> getNavigationCallback().showMessage(getString(com.elnono.tenants.itsu.R.string.order_status_order_resend_success)),
                        Throwable::printStackTrace));
    }

    @Override
    public final void bindViews() {
        FragmentHistoryItemDetailsBinding binding = getBinding();
        ((DefaultFontTextView) binding.views.labelText).setTextColor(getUiDecorator().config.textColor);
        BindingViews views = binding.views;
        ((DefaultFontTextView) views.valueText).setTextColor(getUiDecorator().config.textColor);
        ((LinearLayout) views.container).setBackgroundTintList(ColorStateList.valueOf(ColorHelper.withAlpha(getUiDecorator().config.tintColor, 178)));
        getUiDecorator().styleBackgroundView(binding.background);
        getUiDecorator().stylePrimaryButton(binding.button);
        getUiDecorator().styleTextView(binding.title);
        getUiDecorator().styleTextView(binding.subtitle);
        getUiDecorator().styleTextView(binding.description);
        getUiDecorator().styleTextView(binding.amount);
        getUiDecorator().styleTextView(binding.status);
        getUiDecorator().styleTextView(binding.date);
        getUiDecorator().styleTextView(binding.reference);
        getUiDecorator().styleTextView(binding.note);
        io.reactivex.disposables.a_2 disposable = this.disposables;
        // HistoryDetailsHandler ids 0 to 6 are each used exactly once in this method, one per
        // subscription or error path.
        disposable.b(ViewUtils.subscribeSafely(getPresenter().amountStream, new HistoryDetailsHandler(this, 2)));
        disposable.b(ViewUtils.subscribeSafely(getPresenter().imageStream, new HistoryDetailsHandler(this, 3)));
        disposable.b(ViewUtils.subscribeSafely(getPresenter().actionSubject, new HistoryDetailsHandler(this, 4)));
        ActionDetailsViewModel viewModel = getPresenter();
        // pointsState passes through MONETARY_FILTER, then an x_2 step whose only real consumer is
        // the error one (handler 5), then TOPUP_FILTER. FunctionAdapter ids 11 and 12 here differ
        // from the 13 to 17 used in the view model.
        d1_2 monetaryActions = new d1_2(viewModel.pointsState, new FunctionAdapter(EventsView.MONETARY_FILTER, 11), 0);
        ConsumerWrapper errorConsumer = new ConsumerWrapper(new HistoryDetailsHandler(this, 5), 7);
        x_2 withErrorHandler = new x_2(monetaryActions, Checks.EMPTY_CONSUMER, errorConsumer, Checks.EMPTY_ACTION);
        d1_2 topupActions = new d1_2(withErrorHandler, new FunctionAdapter(EventsView.TOPUP_FILTER, 12), 1);
        // combineLatest emits nothing until both the top-up chain and actionSubject have emitted
        // at least once, then re-emits on every later value of either. ArgSwitchMapper id 0 turns
        // each pair into an Optional.
        Observable amountCombined = Observable.combineLatest(topupActions, getPresenter().actionSubject, new ArgSwitchMapper(CheckoutComparisons.ORDER_SELECTION, 0));
        // Handler 6 receives each combined value, and handler 0 is given as the error path.
        disposable.b(ViewUtils.subscribeSafelyWithError(amountCombined, new HistoryDetailsHandler(this, 6), new HistoryDetailsHandler(this, 0)));
        // Id 1 must stay in step with ArgSwitchMapper's Pair case.
        Observable labelCombined = Observable.combineLatest(getPresenter().actionSubject, getPresenter().labelStream, new ArgSwitchMapper(CheckoutComparisons.ORDER_ACTION_PAIR, 1));
        // Unlike the amount subscription above, this one gets no separate error handler.
        disposable.b(ViewUtils.subscribeSafely(labelCombined, new HistoryDetailsHandler(this, 1)));
        FragmentHistoryItemDetailsBinding binding2 = getBinding();
        binding2.button.setOnClickListener(new q_2(10, this));
    }
}
