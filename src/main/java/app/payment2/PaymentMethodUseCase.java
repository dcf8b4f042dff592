/*
 * Builds the two reactive flows behind the payment method screen: loading the saved cards and
 * deleting the selected card. Both collaborators arrive as dagger Lazy fields, so each is resolved
 * by get() inside a call, not when the use case is built. loadCards turns the card source's Maybe
 * into a Single and routes its errors through a fallback function. removeCard reads the selection
 * from the payments model, calls the delete endpoint, runs the repository callbacks, and wraps all
 * of it in a progress dialog and error handling.
 */
package app.payment2;

import actionitem.DialogActionHandler;

import api.PaymentMethodsApi;

import app.binding.ProgressDialog;
import app.checkin.FunctionAdapter;
import app.checkin.LoadingManager;
import app.checkin.OrderFlowFunction;
import app.order.LayoutIds;
import app.payment.cards.CardObtainer;
import app.pepper.support.CallbackAction;
import app.pepper.support.PepperRepository;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.cards.Card;

import app.signup.ChainedHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import app.checkout.ErrorHandler;
import app.checkout.RetryingTransformer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import mappers.RemovalResultMapper;

import payments.PaymentMethodsModel;
import payments.RemovalCompleteAction;


import dagger.Lazy;
import kotlin.text.StringsKt;

public final class PaymentMethodUseCase {

    /**
     * Cast to CardObtainer in loadCards, so the cast fails if the binding supplies any other type.
     */
    public final Lazy clientProvider;
    /**
     * Cast to PaymentMethodsModel in removeCard, which takes the selected card, the dialog host
     * and the repository from it.
     */
    public final Lazy paymentProvider;

    public PaymentMethodUseCase(Lazy clientProvider, Lazy paymentProvider) {
        this.clientProvider = clientProvider;
        this.paymentProvider = paymentProvider;
    }

    public final io.reactivex.internal.operators.single.m_2 loadCards() {
        // If the Maybe completes without a card, flatMapSingle signals NoSuchElementException, and
        // that is the error the fallback below receives.
        Maybe maybe = ((CardObtainer) clientProvider.get()).obtainCards();
        DialogActionHandler dialogActionHandler = new DialogActionHandler(25, this);
        LayoutIds unaryOperator = new LayoutIds(dialogActionHandler, 18);
        Single mappedMaybe =
                maybe.flatMapSingle(unaryOperator);

        // An empty answer (the card entry was backed out of) ends as a cancellation, which the
        // screen ignores; other errors pass on.
        unaryOperator = new LayoutIds(OrderFlowFunction.Companion.getInstance11(), 19);
        Single single = mappedMaybe.onErrorResumeNext(unaryOperator);
        // Handed on as the first commit's single type (an unchanged map).
        return new io.reactivex.internal.operators.single.m_2(single, io.reactivex.internal.functions.Functions.identity(), 1);
    }

    /** loadCards under the name the payment method screen calls it by. */
    public final Single fetchCards() {
        return loadCards();
    }

    public final io.reactivex.Completable removeCard() {
        PaymentMethodsModel model = (PaymentMethodsModel) paymentProvider.get();
        Card card = model.selectedCard.getValue();
        io.reactivex.Completable result;
        // The card is read once, when removeCard is called rather than at subscription, so a later
        // change of selection does not change what this Completable deletes.
        if (card == null) {
            // With nothing selected, the Completable fails on subscribe, with no network call and
            // no dialog.
            result = io.reactivex.Completable.error(new IllegalArgumentException("Missing payment method"));
        } else {
            // The match ignores case, so "PayPal" and "PAYPAL" both count, and a null type gives
            // false.
            boolean isPaypal = StringsKt.equals("paypal", card.getType(), true);
            String cardId = card.getId();
            Integer messageRes = R.string.progress_remove_payment_method;
            // The dialog object is created now, while the chain is assembled, even if the result
            // is never subscribed.
            ProgressDialog progressDialog = LoadingManager.createProgress(model.dialogHost, messageRes);
            PepperRepository repository = model.repository;
            io.reactivex.Completable deletion =
                    ((PaymentMethodsApi) repository.serviceFactory.create(PaymentMethodsApi.class)).deletePaymentMethod(cardId);
            // The delete call is rescheduled with Schedulers.io() and AndroidSchedulers.mainThread() before
            // the error filter and callbacks are attached.
            io.reactivex.Completable scheduled = deletion.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ChainedHandler errorFilter = new ChainedHandler(7);
            // The three repository callbacks run in the order 2, 3, 4, and only when the stream
            // before them completes after the error filter has had its turn.
            io.reactivex.Completable withCallbacks = scheduled.onErrorResumeNext(errorFilter)
                    .doOnComplete(new CallbackAction(repository, 2)).doOnComplete(new CallbackAction(repository, 3)).doOnComplete(new CallbackAction(repository, 4));
            ErrorHandler progressController = repository.errorHandler;
            // Nesting order: the progress dialog wraps the deletion and its callbacks, and
            // the retrying error handling wraps both.
            io.reactivex.Completable withProgress = io.reactivex.Completable.wrap(ErrorHandler.createFlowable(progressDialog).apply(withCallbacks));
            io.reactivex.Completable tracked = io.reactivex.Completable.wrap(new RetryingTransformer(progressController, false).apply(withProgress))
                    .doOnComplete(new RemovalCompleteAction(isPaypal));
            RemovalResultMapper resultMapper = new RemovalResultMapper(isPaypal, 4);
            // Any error that remains after the retrying layer goes to the mapper, and the source
            // it returns replaces the failure.
            result = tracked.onErrorResumeNext(new FunctionAdapter(resultMapper, 9));
        }
        return result;
    }
}
