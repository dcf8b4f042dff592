/*
 * Obtains a card through a Worldpay registration fragment. obtain builds an SdkConfig from the
 * factory's context and config data and shows the fragment. It then returns the fragment's result
 * subject, mapped through a handler to a PaymentCard. The fragment appears as soon as obtain is
 * called, not when the Maybe is subscribed.
 */
package app.payment.cards;

import actionitem.DialogActionHandler;

import sdk.SdkConfig;

import app.binding.payment.RegisterPaymentMethodFragment;
import app.checkin.PaymentSdkFactory;
import app.pepper.support.StorageHelper;

import androidx.appcompat.app.AppCompatActivity;

public final class WorldpayCardObtainer implements CardObtainer {

    public final AppCompatActivity activity;
    public final StorageHelper cardService;
    public final PaymentSdkFactory config;

    public WorldpayCardObtainer(AppCompatActivity activity, StorageHelper cardService, PaymentSdkFactory config) {
        this.activity = activity;
        this.config = config;
        this.cardService = cardService;
    }

    @Override
    public final io.reactivex.Maybe obtain() {
        int defaultId = RegisterPaymentMethodFragment.DEFAULT_ID;
        PaymentSdkFactory paymentSdkFactory = this.config;
        SdkConfig sdkConfig = new SdkConfig(paymentSdkFactory.context, paymentSdkFactory.configDataManager);
        RegisterPaymentMethodFragment registerPaymentMethodFragment = new RegisterPaymentMethodFragment();
        registerPaymentMethodFragment.sdkConfig = sdkConfig;
        registerPaymentMethodFragment.show(this.activity.getSupportFragmentManager(), "GetWorldpayCardFragment");
        DialogActionHandler dialogActionHandler = new DialogActionHandler(29, this);
        // Kind 1 casts the mapped result to PaymentCard, so the handler must return one.
        RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(dialogActionHandler, 1);
        io.reactivex.subjects.MaybeSubject resultSubject = registerPaymentMethodFragment.resultSubject;
        // getClass throws NullPointerException when the subject is null. A MaybeSubject keeps its
        // terminal event, so a subscriber that arrives after the fragment has finished still
        // receives the card or the error.
        resultSubject.getClass();
        return resultSubject.map(rxFunctionAdapter);
    }
}
