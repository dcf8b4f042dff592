/*
 * Builds a loyalty-balance card: a full-size content frame holding a centred progress bar and a
 * full-size error frame holding a centred error message, both hidden at first. Four subjects feed
 * one state stream: balance and fetch values are zipped pairwise, combined with the loading flag,
 * and handed through a FunctionAdapter to an OrderInAreaBottomSheet built on this view, but only
 * after startAnimations completes closeSubject. The subscription is added to disposables, whose
 * dispose is given to a LifecycleAwareViewHelper.
 */
package app.factories;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.actions.ArgSwitchMapper;
import app.checkin.FunctionAdapter;
import app.checkin.OrderFlowFunction;
import app.checkin.ResourceHelper;
import app.locations.MenuStateCombiners;
import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import app.ui.lifecycle.LifecycleAwareViewHelper;
import app.view.Optional;

import award.AwardScoreView;

import colors.ColorUtil;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.dorvono.peppersdk.model.view.Module;

import io.reactivex.disposables.Disposable;

import app.pepper.support.PepperRepository;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import app.debugconfig.m_2;

public final class LoyaltyBalanceView extends AwardScoreView {

   /**
    * Assigned 0 in the static block below rather than inline, so it is not a compile-time constant
    * and reading it from another class initializes this one.
    */
   public static final int DEFAULT_VALUE;
   /** The same marker, under the name ArgSwitchMapper reads it by. */
   public static final int FLAGS = 0;

   public Module module;
   public final PepperRepository sdkHelper;
   public final io.reactivex.disposables.a_2 disposables;
   public final io.reactivex.subjects.BehaviorSubject loadingSubject;
   /**
    * Never emits items here; it only gates the state stream, which starts once it completes.
    */
   public final io.reactivex.subjects.PublishSubject closeSubject;
   /**
    * This and fetchSubject start with an empty Optional, so the zip below has a first pair before
    * any real value arrives.
    */
   public final io.reactivex.subjects.BehaviorSubject balanceSubject;
   public final io.reactivex.subjects.BehaviorSubject fetchSubject;
   public final FrameLayout contentContainer;
   public final FrameLayout errorContainer;

   static {
      DEFAULT_VALUE = 0;
   }

   public LoyaltyBalanceView(Context context, ComponentStyler uiDecorator, ResourceHelper resourceManager, PepperRepository sdkHelper) {
      super(context, uiDecorator, resourceManager);
      Intrinsics.checkNotNullParameter(uiDecorator, "uiDecorator");
      Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
      Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");

      this.sdkHelper = sdkHelper;
      disposables = new io.reactivex.disposables.a_2(0);
      // The dispose reference passed as the helper's last argument is the only place this class
      // hands out the means to release the subscription added at the end.
      LifecycleAwareViewHelper lifecycleHelper = new LifecycleAwareViewHelper(this, null, null, null, null, null, this.disposables::dispose);
      loadingSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
      closeSubject = io.reactivex.subjects.PublishSubject.create();
      balanceSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new Optional(null));
      fetchSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new Optional(null));

      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
      int marginSmall = context.getResources().getDimensionPixelSize(R.dimen.default_margin_small);
      params.setMargins(marginSmall, 0, marginSmall, 0);
      this.setLayoutParams(params);
      lifecycleHelper.registerWhenAttached();
      int marginMedium = context.getResources().getDimensionPixelSize(R.dimen.default_margin_medium);
      int margin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
      TemplatedUiSettings settings = uiDecorator.config;
      int backgroundColor = ColorUtil.composite(0.85F, settings.anchorTextColor, settings.anchorBackgroundColor);

      contentContainer = new FrameLayout(context);
      this.contentContainer.setBackgroundColor(backgroundColor);
      this.addView(this.contentContainer, -1, -1);

      ProgressBar progressBar = new ProgressBar(context);
      uiDecorator.styleProgressBar(progressBar);
      this.contentContainer.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, 17));

      errorContainer = new FrameLayout(context);
      this.errorContainer.setBackgroundColor(backgroundColor);
      this.errorContainer.setPadding(marginMedium, margin, marginMedium, margin);
      // Added after the content frame, so at equal size it is drawn on top of it whenever both are
      // visible.
      this.addView(this.errorContainer, -1, -1);

      DefaultFontTextView errorText = new DefaultFontTextView(context);
      errorText.setTextSize(0, context.getResources().getDimension(R.dimen.text_small));
      errorText.setGravity(17);
      errorText.setText(context.getString(R.string.error_loyalty_balance_fetching));
      uiDecorator.styleTextView(errorText);

      this.errorContainer.addView(errorText, new FrameLayout.LayoutParams(-2, -2, 17));

      ViewUtils.setVisible(this.contentContainer, false);
      ViewUtils.setVisible(this.errorContainer, false);
      kotlin.jvm.functions.Function2 resultPair = MenuStateCombiners.RESULT_PAIR;
      // zip pairs the nth balance with the nth fetch, so an extra value on one subject waits until
      // the other emits again.
      io.reactivex.Observable balanceState = io.reactivex.Observable.zip(this.balanceSubject, this.fetchSubject, new ArgSwitchMapper(resultPair, 29));
      kotlin.jvm.functions.Function2 stateCombiner = MenuStateCombiners.PROGRESS_STATE_COMBINER;
      // concatWith subscribes to combineLatest only after closeSubject completes; both
      // BehaviorSubjects then replay their latest values, so earlier values are not lost, and with
      // nothing pushed the first state comes from false and a pair of two empty Optionals.
      io.reactivex.Observable stateObservable = this.closeSubject.concatWith(io.reactivex.Observable.combineLatest(this.loadingSubject, balanceState, new CombineLatestFunction(stateCombiner, 0)))
              .observeOn(io.reactivex.android.schedulers.c_2.a());
      OrderInAreaBottomSheet stateObserver = new OrderInAreaBottomSheet(this, 0);
      FunctionAdapter onNext = new FunctionAdapter(stateObserver, 28);
      OrderFlowFunction onError = OrderFlowFunction.ON_ERROR;
      Disposable disposable = stateObservable.subscribe(onNext, new FunctionAdapter(onError, 29));

      m_2.s(disposable, "subscribe(...)");
      this.disposables.add(disposable);
   }

   @Override
   public final void startAnimations() {
      // Calling this releases the state stream; a second call does nothing, as the subject is
      // already complete.
      this.closeSubject.onComplete();
   }
}
