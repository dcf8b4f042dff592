/*
 * Obtains a card through Stripe as an RxJava Maybe. obtain shows a progress dialog and fetches a
 * setup intent from PaymentApi. It then passes the intent through a setup flow, a payment mapper
 * and a final dialog handler, in that order. The setup result arrives later through
 * onActivityResult, which hands the event to the emitter held in emitterRef inside a coroutine.
 * The constructor launches a coroutine on the activity's lifecycle scope that receives a new
 * lifecycle observer, so the activity must already have a usable lifecycle when this object is
 * built.
 */
package app.payment.cards;

import common.RxUtils;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;

import api.PaymentApi;
import app.binding.ProgressDialog;
import app.checkin.LoadingManager;
import app.checkin.PaymentSdkFactory;
import app.checkout.ErrorHandler;
import app.order.LayoutIds;
import app.pepper.support.PepperRepository;
import actionitem.DialogActionHandler;
import support.CoreUtils;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.payment.payment_method_manager.obtainer.StripeCardObtainer$activityLifecycleObserver$1;
import com.stripe.android.Stripe;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Single;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;



import events.ActivityResultEvent;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import events.EventBus;

public final class StripeCardObtainer implements CardObtainer {

    public final AppCompatActivity activity;
    public final PepperRepository dependencies;
    public final EventBus paymentClient;
    /**
     * Weak reference to the MaybeEmitter waiting for a setup result. It is null by default, and
     * here it is read only in onActivityResult; if the emitter has been garbage-collected, the
     * result is silently dropped.
     */
    public WeakReference emitterRef;
    public final LoadingManager stringProvider;
    /**
     * Built once per instance by the factory and used to recognise setup results from their
     * request code and data.
     */
    public final Stripe stripe;

    public StripeCardObtainer(AppCompatActivity activity, EventBus eventBus, PepperRepository pepperRepository, PaymentSdkFactory paymentSdkFactory, LoadingManager loadingManager) {
        this.stringProvider = loadingManager;
        this.activity = activity;
        this.dependencies = pepperRepository;
        this.paymentClient = eventBus;
        this.stripe = paymentSdkFactory.buildStripe();
        StripeCardObtainer$activityLifecycleObserver$1 activityLifecycleObserver = new StripeCardObtainer$activityLifecycleObserver$1(this);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Main.immediate runs the block at once when the caller is already on the main thread, and
        // lifecycleScope cancels the block when the activity's lifecycle is destroyed.
        BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new JudoObserverRegistration(this, activityLifecycleObserver, null));
    }

    @Override // app.payment.cards.CardObtainer
    public final io.reactivex.Maybe obtain() {
        // Progress appears as soon as obtain is called, before anyone subscribes; its only later
        // link is ErrorHandler.createSingle below.
        ProgressDialog progress = LoadingManager.showProgress(this.stringProvider, R.string.progress_abstract, 14);
        PepperRepository pepperRepository = this.dependencies;
        Single setupIntent = ((PaymentApi) pepperRepository.serviceFactory.create(PaymentApi.class)).getSetupIntent().compose(CoreUtils.pool);
        ErrorHandler errorHandler = pepperRepository.errorHandler;
        // getClass on a null handler throws NullPointerException, so a missing handler fails here
        // rather than inside the stream.
        errorHandler.getClass();
        Single handledSetupIntent = RxUtils.handleErrors(errorHandler, false, setupIntent.compose(ErrorHandler.createSingle(progress)));
        StripeCardSetupFlow stripeCardSetupFlow = new StripeCardSetupFlow(this);
        LayoutIds layoutIds = new LayoutIds(stripeCardSetupFlow, 26);
        // If this Maybe completes empty, the payment mapper and the final map never run, and the
        // subscriber sees an empty completion.
        io.reactivex.Maybe setupPayment = handledSetupIntent.flatMapMaybe(layoutIds);
        StripeCardPaymentMapper stripeCardPaymentMapper = new StripeCardPaymentMapper(this);
        LayoutIds layoutIds2 = new LayoutIds(stripeCardPaymentMapper, 27);
        io.reactivex.Maybe confirmPayment = setupPayment.flatMap(layoutIds2);
        DialogActionHandler dialogActionHandler = new DialogActionHandler(28, this);
        LayoutIds layoutIds3 = new LayoutIds(dialogActionHandler, 28);
        // The final map runs the dialog handler on the confirmed result, and its output is what
        // obtain's subscriber receives.
        return confirmPayment.map(layoutIds3);
    }

    @com.squareup.otto.Subscribe
    public final void onActivityResult(ActivityResultEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        WeakReference weakReference = this.emitterRef;
        if (weakReference != null) {
            io.reactivex.MaybeEmitter emitter = (io.reactivex.MaybeEmitter) weakReference.get();
            if (emitter != null) {
                int requestCode = event.requestCode;
                Intent data = event.data;
                // isSetupResult filters out request codes that belong to other flows, so unrelated
                // activity results never reach the emitter.
                if (this.stripe.isSetupResult(requestCode, data)) {
                    // Handling runs in a coroutine on the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupResultHandler(this, event, emitter, null));
                }
            }
        }
    }
}
