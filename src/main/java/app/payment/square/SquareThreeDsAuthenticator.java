/*
 * Authorizes payments through Square buyer verification behind the PaymentProcessor interface. A
 * verification starts when a Single built from VerificationSource is subscribed: the emitter is
 * kept in emitterRef and startVerification launches BuyerVerification with request code 505. The
 * result comes back as an ActivityResultEvent to onActivityResult, which hands it to the stored
 * emitter. Only one emitter is held at a time, so a new verification replaces the reference of a
 * pending one, and release, run by the canceller, drops it. authorizeAmount first loads the
 * signed-in user's cards and flat-maps them through CardSingleMapper.
 */
package app.payment.square;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import api.ActionsApi;
import app.payment.cards.ResultCallbackAdapter;
import callbacks.ResultFunctionAdapter;
import events.ActivityResultEvent;
import app.googlepay.GooglePayPaymentResult;
import app.checkin.OrderFlowFunction;
import app.checkin.PaymentSdkFactory;
import app.checkin.PaymentServices;
import app.checkin.TenantConfig;
import app.paymentmethod.ScreenLambda;
import schedulers.RxSchedulers;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import transformers.RxTransformers;
import app.view.Optional;

import com.elnono.tenants.tenantname.payment.three_ds.SquareThreeDSAuthManager$activityLifecycleObserver$1;
import com.dorvono.peppersdk.model.users.User;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Objects;

import sqip.BuyerAction;
import sqip.BuyerVerification;
import sqip.Contact;
import sqip.Currency;
import sqip.Money;
import sqip.SquareIdentifier;
import sqip.VerificationParameters;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.internal.measurement.g3_2;
import events.AppEventBus;

public final class SquareThreeDsAuthenticator implements PaymentProcessor {
    /**
     * A WeakReference, so holding it never keeps an emitter alive. A cleared or collected
     * reference makes onActivityResult ignore the result.
     */
    public WeakReference emitterRef;
    public final StorageHelper sessionProvider;
    public final TenantConfig configManager;
    public final ComponentActivity activity;
    public final AppEventBus eventBus;
    public final PepperRepository sdkHelper;
    public final Lazy paymentServices;

    public SquareThreeDsAuthenticator(PaymentSdkFactory paymentSdkFactory, StorageHelper storageHelper, TenantConfig configManager, ComponentActivity activity, AppEventBus eventBus, PepperRepository pepperRepository) {
        this.sessionProvider = storageHelper;
        this.configManager = configManager;
        this.activity = activity;
        this.eventBus = eventBus;
        this.sdkHelper = pepperRepository;
        this.paymentServices = g3_2.G(new ScreenLambda(20, paymentSdkFactory));
        SquareThreeDSAuthManager$activityLifecycleObserver$1 lifecycleObserver = new SquareThreeDSAuthManager$activityLifecycleObserver$1(this);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // Registers the observer on the main dispatcher
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LifecycleObserverRegistration(this, lifecycleObserver, null));
    }

    @Override // app.payment.square.PaymentProcessor
    public final Single authorizeAmount(double amount) {
        Single single;
        // A user who is not logged in gets an empty Optional at once, with no card request.
        if (!this.sessionProvider.isLoggedIn()) {
            single = Single.just(new Optional(null));
        } else {
            PepperRepository pepperRepository = this.sdkHelper;
            String userId = pepperRepository.authStore.getUserId();
            // Throws a NullPointerException synchronously, outside any Single, if the stored user
            // id is null even though isLoggedIn returned true.
            Objects.requireNonNull(userId);
            // The cards request is composed with the scheduler, error-handling and loading
            // transformers in that order.
            Single cards = ((ActionsApi) pepperRepository.apiFactory.create(ActionsApi.class)).getCards(userId).compose(RxSchedulers.IO_TO_MAIN).compose(RxTransformers.handleErrors(pepperRepository.errorHandler)).compose(RxTransformers.withLoading(null));
            Single singleFlatMap = cards.flatMap(new ResultFunctionAdapter(new CardSingleMapper(this, amount), 3));
            single = singleFlatMap.map(new ResultFunctionAdapter(OrderFlowFunction.CARD_RESULT, 4));
        }
        return single;
    }

    @Override // app.payment.square.PaymentProcessor
    public final Single authorizeWithCard(double amount, GooglePayPaymentResult googlePayPaymentResult) {
        String str = googlePayPaymentResult.data.token;
        // A null or blank Google Pay token gives an empty Optional instead of a verification.
        if (str == null || StringsKt.isBlank(str)) {
            return Single.just(new Optional(null));
        }
        // Nothing starts until subscription. The emitter then waits for onActivityResult, and the
        // value it receives is mapped with VERIFICATION_RESULT.
        Single singleCreate = Single.create(new VerificationSource(this, str, amount, 0));
        return singleCreate.map(new ResultFunctionAdapter(OrderFlowFunction.VERIFICATION_RESULT, 2));
    }

    @Override // app.payment.square.PaymentProcessor
    public final Single authorizeWithMap(Map map) {
        return Single.just(new Optional(null));
    }

    /**
     * Verifies a stored card for the amount and answers the emitter with the verification token.
     */
    public final void start3dsChallenge(com.dorvono.peppersdk.model.cards.Card card, double amount, SingleEmitter emitter) {
        // Calls subscribe itself instead of going through Single.create, so the card id becomes
        // the nonce and an exception from startVerification reaches this caller directly.
        new VerificationSource(this, card, amount, 1).subscribe(emitter);
    }

    /**
     * A result arriving after this finds no emitter and is ignored.
     */
    public final void release() {
        Reference reference = this.emitterRef;
        if (reference != null) {
            reference.clear();
        }
        this.emitterRef = null;
    }

    /**
     * Throws IllegalArgumentException when no user is stored or the tenant has no Square id; when
     * called inside Single.create, that exception reaches the subscriber as an error.
     */
    public final void startVerification(double amount, String nonce) {
        User user = this.sessionProvider.getUser();
        if (user == null) {
            throw new IllegalArgumentException("User not authorised");
        }
        TenantConfig configManager = this.configManager;
        String squareId = configManager.getSquareId();
        if (squareId == null) {
            throw new IllegalArgumentException("Square is misconfigured");
        }
        // The family name goes to the builder and the first name to build, which Square's
        // Contact.Builder takes as the given name.
        Contact.Builder builder = new Contact.Builder().familyName(user.getLastName());
        String firstName = user.getFirstName();
        Contact contactBuild = builder.build(firstName);
        // Amount is converted to minor units
        VerificationParameters verificationParameters = new VerificationParameters(nonce,
                new BuyerAction.Charge(new Money((int) BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(100L))
                .setScale(0, RoundingMode.HALF_EVEN).longValue(), Currency.valueOf(configManager.getCurrencyCode()))),
                new SquareIdentifier.LocationToken(squareId), contactBuild);
        ((PaymentServices) this.paymentServices.getValue()).getClass();
        // The charge is rounded to whole minor units with HALF_EVEN: 12.345 becomes 1234.5 and
        // then 1234, while 12.355 becomes 1235.5 and then 1236. Request code 505 is the value
        // onActivityResult matches.
        BuyerVerification.verify(this.activity, verificationParameters, 505);
    }

    @com.squareup.otto.Subscribe
    public final void onActivityResult(ActivityResultEvent activityResultEvent) {
        SingleEmitter singleEmitter;
        Reference reference = this.emitterRef;
        if (reference != null) {
            singleEmitter = (SingleEmitter) reference.get();
        } else {
            singleEmitter = null;
        }
        if (activityResultEvent.requestCode == 505 && singleEmitter != null) {
            ((PaymentServices) this.paymentServices.getValue()).getClass();
            BuyerVerification.handleActivityResult(activityResultEvent.data, new ResultCallbackAdapter(singleEmitter, 2, this));
        }
    }
}
