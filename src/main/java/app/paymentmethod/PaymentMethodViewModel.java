/*
 * Holds the payment method screen's state and network actions. The selected card lives in a
 * MutableStateFlow seeded from storage, and toggleAutoTopUp sends an auto top-up change for that
 * card through the cards API. Screen callbacks go through config or sendAction, both of which
 * defer to runWhenAttached, so the work waits for an attached view. Subscriptions are handed to
 * the presenter's disposables.
 */
package app.paymentmethod;

import com.dorvono.peppersdk.model.cards.AutoTopUp;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.ToggleAutoTopupRequest;
import com.dorvono.peppersdk.model.users.User;

import app.api.CardsApi;
import app.base.BasePresenter;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.TopupManager;
import app.checkout.ErrorHandler;
import app.checkout.RetryingTransformer;
import app.location.details.ScreenActionRunnable;
import app.payment2.PaymentMethodUseCase;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.places.FunctionAdapter;
import app.signup.ChainedHandler;
import app.ui.MultiActionLambda;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.util.CommonUtils;

public final class PaymentMethodViewModel extends BasePresenter {
   public final TenantConfig configDataManager;
   public final PaymentMethodUseCase paymentMethodManager;
   public final ResourceHelper resourceManager;
   public final PepperRepository sdkHelper;
   public final StorageHelper storageHelper;
   public final TopupManager topUpManager;
   public final MutableStateFlow<Card> topUpWithSelectedCard;
   /** The selected card, under the name the screen collects it by. */
   public final MutableStateFlow<Card> cardState;

   /**
    * Each dependency goes through checkNotNullParameter before any field is set.
    */
   public PaymentMethodViewModel(PepperRepository sdkHelper, StorageHelper storageHelper, TopupManager topUpManager, LoadingManager loadingManager, TenantConfig configDataManager, ResourceHelper resourceManager, PaymentMethodUseCase paymentMethodManager) {
      super();
      CommonUtils.checkNotNullParameter(sdkHelper, "sdkHelper");
      CommonUtils.checkNotNullParameter(storageHelper, "storageHelper");
      CommonUtils.checkNotNullParameter(topUpManager, "topUpManager");
      CommonUtils.checkNotNullParameter(loadingManager, "loadingManager");
      CommonUtils.checkNotNullParameter(configDataManager, "configDataManager");
      CommonUtils.checkNotNullParameter(resourceManager, "resourceManager");
      CommonUtils.checkNotNullParameter(paymentMethodManager, "paymentMethodManager");
      this.sdkHelper = sdkHelper;
      this.storageHelper = storageHelper;
      this.topUpManager = topUpManager;
      this.configDataManager = configDataManager;
      this.resourceManager = resourceManager;
      this.paymentMethodManager = paymentMethodManager;
      // Seeded with the stored payment method, which may be null; the readers shown here check for
      // null before using the card.
      this.topUpWithSelectedCard = StateFlowKt.MutableStateFlow(storageHelper.getPaymentMethod());
      // Same object as topUpWithSelectedCard, so a value set under either name is seen under both.
      this.cardState = this.topUpWithSelectedCard;
   }

   public final void toggleAutoTopUp(boolean enabled) {
      // Without a selected card there is nothing to toggle, and no request is made.
      Card card = (Card) this.topUpWithSelectedCard.getValue();
      if (card != null) {
         String cardId = card.getId();
         PepperRepository sdkHelper = this.sdkHelper;
         io.reactivex.Completable request = ((CardsApi) sdkHelper.apiClient.create(CardsApi.class)).toggleAutoTopUp(cardId, new ToggleAutoTopupRequest(new AutoTopUp(enabled, 10, 10)));
         request.getClass();
         // The request runs on the io scheduler and its results come back on the Android main
         // thread, so the callbacks run there.
         io.reactivex.Completable scheduled = request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
         ChainedHandler chainedHandler = new ChainedHandler(7);
         // ChainedHandler 7 gets the first chance at an error. ErrorHandler.handleErrors and then
         // RetryingTransformer each wrap the previous stage's Completable in turn.
         io.reactivex.Completable handled = scheduled.onErrorResumeNext(chainedHandler);
         ErrorHandler errorHandler = sdkHelper.errorHandler;
         errorHandler.getClass();
         io.reactivex.Completable withErrorHandling = io.reactivex.Completable.wrap(ErrorHandler.handleErrors(null).apply(handled));
         io.reactivex.Completable withRetry = io.reactivex.Completable.wrap(new RetryingTransformer(errorHandler, false).apply(withErrorHandling));
         // Both callbacks are given the enabled value that was requested.
         ScreenActionRunnable onComplete = new ScreenActionRunnable(enabled, this);
         MultiActionLambda onError = new MultiActionLambda(this, enabled, 6);
         io.reactivex.disposables.Disposable disposable = withRetry.subscribe(onComplete, new FunctionAdapter(onError, 25));
         CommonUtils.checkNotNullExpressionValue(disposable, "subscribe(...)");
         this.disposables.b(disposable);
      }

   }

   /** Runs the block on the attached screen, or once one attaches (the name the screen's buttons use). */
   public final void config(kotlin.jvm.functions.Function1 block) {
      this.runWhenAttached(block);
   }

   /** The same as config, under the name the auto top-up callbacks use. */
   public final void sendAction(kotlin.jvm.functions.Function1 block) {
      this.runWhenAttached(block);
   }

   /** The signed-in user, whose name the card view shows. */
   public final User currentUser() {
      return this.storageHelper.getUser();
   }
}
