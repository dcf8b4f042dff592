package app.signup;

import app.binding.PreorderQuantityDialog;
import app.binding.product.SimpleProductDialog;
import app.checkin.ScreenBrightnessController;
import app.userdetails.UserDetailsViewModel;
import app.widgets.OnCountChangeListener;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.content.IntentSender;
import app.checkin.GoogleSignInResultHandler;
import com.elnono.tenants.itsu.R;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import app.payment.cards.JudoCardObtainer;
import app.payment.cards.ReferenceClearer;
import app.payment.cards.SquareCardObtainer;
import app.ui.binding.FragmentRegisterPaymentMethodBinding;
import com.judopay.judokit.android.JudoActivity;
import com.stripe.android.view.CardValidCallback;
import java.lang.ref.WeakReference;
import java.util.Set;
import sqip.CardEntry;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

/**
 * Small callbacks shared by several screens; {@link #kind} picks which one an instance is, and
 * {@link #target} is what it acts on:
 * <ul>
 * <li>1, 2, 4 as a transformer: a Boolean subject (target) that is true while the stream runs; for
 * 4, an Integer subject counts the streams running; 0 and 1 with a request's name or a payment's
 * nonce (target): the request tagged for the crash reports, as app.requests.RequestTransformer,
 * and the nonce renewed once the payment is taken;</li>
 * <li>4 as a consumer: the user details view model (target), which re-reads the stored user once
 * the add-credential screen closes;</li>
 * <li>5: the screen that opened a product dialog (target), kept for the dialog to hand the
 * chosen product back to;</li>
 * <li>12 and 28: a quantity counter's changes, into the simple product dialog's quantity (12) or
 * the basket quantity dialog's button text (28);</li>
 * <li>15 and 16: a consumer that hands each value to a Kotlin function (the award redeem
 * callbacks);</li>
 * <li>21: an action that turns the screen brightness (target) to full, so a code can be
 * scanned; 22: the end of the tip calculator's (target) order-type choice;</li>
 * <li>7: an action that ends the pre-order menu presenter's (target) loading, when its menu
 * stream ends;</li>
 * <li>18 as a Maybe's source: Google's sign-in sheet, whose ID token the sign-in handler (target)
 * hands on under request 701;</li>
 * <li>23 and 24 as a Maybe's source: a card obtainer (target) keeps the emitter and opens its SDK's
 * card screen, whose result it reports under request 501 (Judo) or 503 (Square);</li>
 * <li>25 as the card widget's validity callback: the card entry's save button (target binding)
 * is enabled only while the card entered is complete.</li>
 * <li>0 as a filter: the anchor screen (target) refreshed its settings; the result goes on only
 * while that screen is still added to its activity.</li>
 * <li>26 as the map's click listener: a tap on the map (target) is handed to the click listener
 * set on the map view, if any.</li>
 * </ul>
 */
public final class ActionCallback implements SingleTransformer, CompletableTransformer, Consumer, Action,
        OnCountChangeListener, MaybeOnSubscribe, CardValidCallback, GoogleMap.OnMapClickListener,
        io.reactivex.functions.Predicate {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The form whose target is a function, given first. */
    public ActionCallback(Function1 function, int kind) {
        this(kind, function);
    }

    /** Marks the target subject busy from subscription until the stream ends either way. */
    @Override
    public SingleSource apply(Single upstream) {
        switch (this.kind) {
            case 0:
                // A request's name (the bill payment's), tagged for the crash reports.
                return new app.requests.RequestTransformer(0, this.target).apply(upstream);
            case 1:
            case 2:
            case 4: {
                if (this.target instanceof payment.PaymentInfo) {
                    // Kind 1 with a payment's nonce: tagged for the crash reports too; once the
                    // payment is taken, the next one gets a fresh nonce (a retry keeps this one).
                    payment.PaymentInfo nonce = (payment.PaymentInfo) this.target;
                    return Single.wrap(new app.requests.RequestTransformer(1, nonce).apply(upstream)).doOnSuccess(taken -> nonce.clear());
                }
                Subject busy = (Subject) this.target;
                if (busy instanceof BehaviorSubject && ((BehaviorSubject) busy).getValue() instanceof Integer) {
                    // A counter of the streams running (the start-order dialog's progress).
                    BehaviorSubject<Integer> running = (BehaviorSubject<Integer>) busy;
                    return upstream.doOnSubscribe(d -> running.onNext(running.getValue() + 1)).doFinally(() -> running.onNext(running.getValue() - 1));
                }
                return upstream.doOnSubscribe(d -> busy.onNext(Boolean.TRUE)).doFinally(() -> busy.onNext(Boolean.FALSE));
            }
            default:
                throw new IllegalStateException("No single transformer of kind " + this.kind);
        }
    }

    /** Marks the target subject busy from subscription until the stream ends either way. */
    @Override
    public CompletableSource apply(Completable upstream) {
        switch (this.kind) {
            case 1:
            case 2:
            case 4: {
                Subject busy = (Subject) this.target;
                return upstream.doOnSubscribe(d -> busy.onNext(Boolean.TRUE)).doFinally(() -> busy.onNext(Boolean.FALSE));
            }
            default:
                throw new IllegalStateException("No completable transformer of kind " + this.kind);
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 4: {
                UserDetailsViewModel viewModel = (UserDetailsViewModel) this.target;
                viewModel.userState.setValue(viewModel.storageHelper.getUser());
                return;
            }
            case 15:
            case 16:
                ((Function1) this.target).invoke(value);
                return;
            default:
                throw new IllegalStateException("No consumer of kind " + this.kind);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                // A payment method was removed: the screen shows none, and there is none to act on.
                app.paymentmethod.PaymentMethodViewModel viewModel = (app.paymentmethod.PaymentMethodViewModel) this.target;
                viewModel.cardState.setValue(null);
                ((payments.PaymentMethodsModel) viewModel.paymentMethodManager.paymentProvider.get()).selectedCard.setValue(null);
                return;
            }
            case 21:
                ((ScreenBrightnessController) this.target).setScreenBrightness(1.0f);
                return;
            case 7:
                ((preorder2.PreOrderPresenter) this.target).isLoading.onNext(Boolean.FALSE);
                return;
            case 22:
                // The tip calculator's order type is chosen (doOnComplete set it): nothing is left.
                return;
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        switch (this.kind) {
            case 23: {
                JudoCardObtainer obtainer = (JudoCardObtainer) this.target;
                obtainer.emitter = new WeakReference(emitter);
                obtainer.activity.startActivityForResult(new Intent(obtainer.activity, JudoActivity.class), 501);
                return;
            }
            case 18: {
                GoogleSignInResultHandler handler = (GoogleSignInResultHandler) this.target;
                handler.resultCallback = new WeakReference(emitter);
                startGoogleSignIn(handler, emitter);
                return;
            }
            case 24: {
                SquareCardObtainer obtainer = (SquareCardObtainer) this.target;
                obtainer.cardEmitter = new WeakReference(emitter);
                emitter.setCancellable(new ReferenceClearer(obtainer, 0));
                CardEntry.startCardEntryActivity(obtainer.activity, true, 503);
                return;
            }
            default:
                throw new IllegalStateException("No Maybe source of kind " + this.kind);
        }
    }

    /**
     * Opens Google's sign-in sheet for an ID token; the handler receives its result under request
     * 701 and hands the token to the emitter. A sheet that cannot open fails the emitter.
     */
    private static void startGoogleSignIn(GoogleSignInResultHandler handler, MaybeEmitter emitter) {
        try {
            BeginSignInRequest request = BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(handler.activity.getString(R.string.google_server_client_id))
                            .setFilterByAuthorizedAccounts(false)
                            .build())
                    .build();
            Identity.getSignInClient(handler.activity).beginSignIn(request)
                    .addOnSuccessListener(result -> {
                        try {
                            handler.activity.startIntentSenderForResult(result.getPendingIntent().getIntentSender(), 701, null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            emitter.tryOnError(e);
                        }
                    })
                    .addOnFailureListener(emitter::tryOnError);
        } catch (RuntimeException e) {
            emitter.tryOnError(e);
        }
    }

    /** Kind 0: lets the refreshed settings through only while the screen is still added. */
    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return ((androidx.fragment.app.Fragment) this.target).isAdded();
            default:
                throw new IllegalStateException("No filter of kind " + this.kind);
        }
    }

    @Override
    public void onInputChanged(boolean isValid, Set<? extends CardValidCallback.Fields> invalidFields) {
        ((FragmentRegisterPaymentMethodBinding) this.target).saveButton.setEnabled(isValid);
    }

    @Override
    public void onCountChanged(int count) {
        switch (this.kind) {
            case 12:
                ((SimpleProductDialog) this.target).quantitySubject.onNext(count);
                return;
            case 28:
                ((PreorderQuantityDialog) this.target).updateButtonText(count);
                return;
            default:
                throw new IllegalStateException("No count listener of kind " + this.kind);
        }
    }

    @Override
    public void onMapClick(LatLng point) {
        switch (this.kind) {
            case 26: {
                MapView mapView = (MapView) this.target;
                if (mapView.mapClickListener != null) {
                    mapView.mapClickListener.onClick(mapView);
                }
                return;
            }
            default:
                throw new IllegalStateException("No map click listener of kind " + this.kind);
        }
    }
}
