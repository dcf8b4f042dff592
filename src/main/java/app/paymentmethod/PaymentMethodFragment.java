/*
 * Runs the registered payment method screen. It styles the views from the injected
 * ComponentStyler, wires two buttons to PaymentClickListener actions 0 and 1, and launches a
 * coroutine on the view lifecycle. It is also the TopUpView the view model drives, with
 * setAutoTopUpChecked and showError. It hands out its resolver, switch listener and a
 * ScreenMessenger under the names other steps read them by.
 */
package app.paymentmethod;

import androidx.appcompat.widget.SwitchCompat;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PaymentMethodCardView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

import kotlin.jvm.functions.Function3;
import app.base.MvpView;
import app.checkin.PaymentTypeResolver;
import app.checkin.TenantConfig;
import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import app.ui.SwitchCheckedListener;
import app.ui.binding.FragmentPaymentMethodBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import regex.StringOps;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class PaymentMethodFragment extends HiltBaseFragment<TopUpView, PaymentMethodViewModel, FragmentPaymentMethodBinding> implements TopUpView {
   public static final int DEFAULT_ID2 = 0;
   public PaymentTypeResolver autoTopUpRepository;
   public TenantConfig configRepository;
   public final PaymentMethodFragment mvpView = this;
   public final String viewTag = "fragViewRegisteredPaymentMethod";
   /**
    * The title comes from ScreenLambda 0, held in this LazyValue and read by getScreenTitle.
    */
   public final LazyValue titleLazy = g3_2.G(new ScreenLambda(0, this));
   /**
    * One listener instance is kept, so setAutoTopUpChecked can detach and reattach the same
    * object.
    */
   public final SwitchCheckedListener checkedChangeListener = new SwitchCheckedListener(3, this);

   public final void setAutoTopUpChecked(boolean checked) {
      // Skipped when the fragment is not added. The listener is removed around setChecked, so a
      // change made in code is not reported back as a user toggle.
      if (this.isAdded()) {
         FragmentPaymentMethodBinding binding = (FragmentPaymentMethodBinding) this.requireBinding();
         binding.autoTopUpSwitch.setOnCheckedChangeListener(null);
         SwitchCompat autoTopUpSwitch = binding.autoTopUpSwitch;
         autoTopUpSwitch.setChecked(checked);
         autoTopUpSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
      }

   }

   /** The auto top-up settings (autoTopUpRepository), under the name the card step reads them by. */
   public final PaymentTypeResolver getPaymentModeManager() {
      return this.autoTopUpRepository;
   }

   /** The auto top-up switch's listener, under the name the card step attaches it by. */
   public final SwitchCheckedListener getAutoTopUpListener() {
      return this.checkedChangeListener;
   }

   /** What shows this screen's dialogs, as the top-up steps reach it. */
   public final ScreenMessenger messenger() {
      // Returns a new messenger wrapping this fragment on every call.
      return new ScreenMessenger(this);
   }

   /**
    * A null or blank message falls back to the generic error string. For example, "  " shows
    * error_abstract, while "Card declined" is shown as given.
    */
   public final void showError(String message) {
      this.getNavigator().showAlert(this.getString(R.string.payment_method_screen_title),
            (message != null && !StringOps.isBlank(message) ? 0 : 1) != 0 ? this.getString(R.string.error_abstract) : message);
   }

   @Override
   public final Function3 getBindingInflater() {
      return RegisteredPaymentMethodBindingInflater.INSTANCE;
   }

   @Override
   public final String getScreenTag() {
      return this.viewTag;
   }

   @Override
   public final String getScreenTitle() {
      return (String) this.titleLazy.getValue();
   }

   @Override
   public final MvpView getMvpView() {
      return this.mvpView;
   }

   @Override
   public final void initViews() {
      FragmentPaymentMethodBinding binding = (FragmentPaymentMethodBinding) this.requireBinding();
      ComponentStyler uiDecorator = this.getUiDecorator();
      PaymentMethodCardView paymentMethodCard = binding.paymentMethodCard;
      // The card view can be null in the binding, so it is styled with the primary action colours
      // only when present.
      if (paymentMethodCard != null) {
         TemplatedUiSettings config = uiDecorator.config;
         paymentMethodCard.setCardBackgroundColor(config.primaryActionBackgroundColor);
         paymentMethodCard.setTextColor(config.primaryActionTextColor);
      }

      this.getUiDecorator().styleTextView(binding.titleText);
      this.getUiDecorator().styleSwitch(binding.autoTopUpSwitch);
      this.getUiDecorator().styleTextView(binding.autoTopUpText);
      this.getUiDecorator().styleCardBorder(binding.cardContainer, true);
      this.getUiDecorator().styleTextView(binding.infoText);
      ComponentStyler primaryStyler = this.getUiDecorator();
      PepperButton primaryButton = binding.primaryButton;
      primaryStyler.stylePrimaryButton(primaryButton);
      ComponentStyler secondaryStyler = this.getUiDecorator();
      PepperButton secondaryButton = binding.secondaryButton;
      secondaryStyler.stylePrimaryButton(secondaryButton);
      primaryButton.setOnClickListener(new PaymentClickListener(this, 0));
      secondaryButton.setOnClickListener(new PaymentClickListener(this, 1));
      // Launched in the view lifecycle owner's scope, so the coroutine is cancelled together with
      // the view rather than the fragment.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LifecycleCollectSuspend(this).run((kotlin.coroutines.Continuation) continuation));
   }
}
