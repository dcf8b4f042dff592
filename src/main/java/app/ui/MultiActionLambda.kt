/*
 * Bundles one-argument callbacks for maps, stamp dialogs, time-slot loading, store selection, push
 * tokens and logout into one class. Index picks the body, value carries the object it acts on, and
 * flag is a per-instance switch whose meaning changes with the index. The generic invoke casts p1
 * and value for the chosen index. Indices 3 and 6 forward errors to invoke(Throwable). Indices 7,
 * 10 and the default build Rx Single or Completable values for the caller to subscribe to.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.location.Location
import android.os.RemoteException
import android.view.animation.LinearInterpolator
import animators.AnimatorUpdateHandler
import api.AuthApi
import api.TimeSlotsApi
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderModel
import com.dorvono.peppersdk.model.common.ItemsListResponse
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel
import fallbacks.ResumeWithSingle
import handlers.ActionHandlers
import particle.ValueInitializer as RangeInitializer
import particle.RangeInitializer as SpeedAndAngleInitializer
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import listeners.AnimatorEndHandler
import loading.LoadingErrorAction
import loading.LoadingViewModel
import mappers.ItemsMapper
import maps.MapHandle
import androidx.core.view.isVisible
import modifiers.FadeModifier as AlphaModifier
import network.ApiClient
import app.view.Optional
import effects.ParticleView as ParticleField
import effects.ActionRunner as ParticleSystem
import app.binding.ProgressDialog
import rx.Transformers
import rxhelpers.CompletableErrorTransformer
import rxhelpers.RxTransformers
import screens.ScreenErrorAction
import screens.ScreenViewModel
import services.LocationSettingsHandler
import services.LogoutManager
import services.ProgressDialogFactory
import services.PushTokenManager
import services.SettingsRepository
import services.StoreLocationService
import app.stamps.BurnAnimationListener
import app.stamps.PhysicalStampAwardDialog
import app.stamps.RewardMode as StampAwardMode
import app.stamps.ViewAnimationEndListener
import stamps.ViewHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * value must hold the type the chosen index casts it to, or the call throws ClassCastException.
 * flag picks the zoom level, the counter animation, whether a progress dialog is shown, whether a
 * push token is registered even when unchanged, or the loading state sent on error.
 */
class MultiActionLambda(
    val value: Any?,
    val flag: Boolean,
    val index: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Same fields with the boolean passed first; it only reorders the arguments.
   */
  constructor(flag: Boolean, value: Any?, index: Int) : this(value, flag, index)

  override fun invoke(p1: Any?): Any? {
    when (index) {
      // Kinds 0 and 1 (a compiled null-check lambda and a Compose semantics block) are in
      // MultiActionLambdaLibraryParts.
      3 -> {
        invoke(p1 as Throwable)
        return Unit
      }
      4 -> {
        val map = p1 as MapHandle
        val location = value as Location
        // flag chooses camera zoom 17 rather than 13 for the location's latitude and longitude.
        val update = l3_2.A(LatLng(location.latitude, location.longitude), if (flag) 17.0f else 13.0f)
        // Animates the camera to the location over 500 ms.
        try {
          map.animateCamera(update, 500, null)
          return Unit
        } catch (e: RemoteException) {
          // The map's RemoteException is rethrown wrapped in RuntimeRemoteException.
          throw RuntimeRemoteException(e)
        }
      }
      5 -> {
        val host = p1 as ViewHost
        val mode = value as StampAwardMode
        // The host must be a PhysicalStampAwardDialog, or this cast throws ClassCastException.
        val dialog = host as PhysicalStampAwardDialog
        val particles = ParticleSystem(dialog.binding().particlesContainer, 500, dialog.particleDrawable(), 1200L)
        val initializers = particles.initializers
        val dp = particles.dpToPixels
        initializers.add(SpeedAndAngleInitializer(0.0f * dp, 0.3f * dp, 360, 1))
        initializers.add(RangeInitializer(144.0f, 144.0f, 0))
        initializers.add(RangeInitializer(2.0f, 3.0f, 1))
        val interpolator = LinearInterpolator()
        val timeToLive = particles.timeToLive
        // Particle alpha goes from 255 to 0 between timeToLive minus 1000 and timeToLive. For
        // example, with a timeToLive of 1200 the fade runs from 200 to 1200.
        particles.modifiers.add(AlphaModifier(255, 0, timeToLive - 1000L, timeToLive, interpolator))
        val binding = dialog.binding()
        val emitInterpolator = LinearInterpolator()
        val location = IntArray(2)
        val emitter = binding.stampView
        // These are window coordinates. Subtracting parentLocation below converts them into the
        // particle parent's coordinates.
        emitter.getLocationInWindow(location)
        // Place the emitter area on the stamp view, relative to the particle parent.
        val left = ParticleSystem.hasGravity(3)
        val parentLocation = particles.parentLocation
        if (left) {
          val x = location[0] - parentLocation[0]
          particles.emitterXMin = x
          particles.emitterXMax = x
        } else if (ParticleSystem.hasGravity(5)) {
          val start = location[0]
          val x = emitter.width + start - parentLocation[0]
          particles.emitterXMin = x
          particles.emitterXMax = x
        } else if (ParticleSystem.hasGravity(1)) {
          val start = location[0]
          val x = emitter.width / 2 + start - parentLocation[0]
          particles.emitterXMin = x
          particles.emitterXMax = x
        } else {
          val start = location[0]
          particles.emitterXMin = start - parentLocation[0]
          particles.emitterXMax = emitter.width + start - parentLocation[0]
        }
        // The same choice is made for Y: top edge, bottom edge, vertical centre, or the full
        // height.
        if (ParticleSystem.hasGravity(48)) {
          val y = location[1] - parentLocation[1]
          particles.emitterYMin = y
          particles.emitterYMax = y
        } else if (ParticleSystem.hasGravity(80)) {
          val top = location[1]
          val y = emitter.height + top - parentLocation[1]
          particles.emitterYMin = y
          particles.emitterYMax = y
        } else if (ParticleSystem.hasGravity(16)) {
          val top = location[1]
          val y = emitter.height / 2 + top - parentLocation[1]
          particles.emitterYMin = y
          particles.emitterYMax = y
        } else {
          val top = location[1]
          particles.emitterYMin = top - parentLocation[1]
          particles.emitterYMax = emitter.height + top - parentLocation[1]
        }
        // The activation count is reset and the emitting time is set to timeToLive before the
        // first batch.
        particles.activatedParticles = 0
        val emittingTime = particles.timeToLive
        particles.emittingTime = emittingTime
        var count = 0
        // Up to 50 particles, and never more than maxParticles, are activated at time 0, so the
        // burst shows at once.
        while (count < 50 && count < particles.maxParticles) {
          particles.activateParticle(0L)
          count++
        }
        // The drawing view is added to the parent and receives the activeParticles list, so it
        // renders the particles the animator's handlers work on.
        val field = ParticleField(particles.parentView.context)
        particles.drawingView = field
        particles.parentView.addView(field)
        particles.drawingView.particles = particles.activeParticles
        // The animator counts from 0 to emittingTime linearly over emittingTime ms, and its update
        // and end handlers both receive the particle system.
        val animator = ValueAnimator.ofInt(0, emittingTime.toInt())
        particles.animator = animator
        animator.setDuration(emittingTime)
        particles.animator.addUpdateListener(AnimatorUpdateHandler(1, particles))
        particles.animator.addListener(AnimatorEndHandler(1, particles))
        particles.animator.setInterpolator(emitInterpolator)
        particles.animator.start()
        app.stamps.scaleAnimator(dialog.binding().stampView, 500L, 1.2f, 1.0f).start()
        // The card counter gets the same scale animation as the stamp, but only when flag is set
        // and its container is visible.
        if (flag) {
          val counterContainer = dialog.binding().cardsCounterContainer
          if (counterContainer.isVisible) {
            app.stamps.scaleAnimator(dialog.binding().cardsCounter, 500L, 1.2f, 1.0f).start()
          }
        }
        // BURN mode hides the content circularly, then reveals the burn success layout. Nothing
        // runs when dialog.view is null.
        if (mode == StampAwardMode.BURN) {
          val rootView = dialog.view
          if (rootView != null) {
            val animators = arrayOfNulls<Animator>(2)
            val contentContainer = dialog.binding().contentContainer
            val hide = app.stamps.circularHide(
              contentContainer,
              dialog.binding().contentContainer.width / 2,
              dialog.binding().contentContainer.height / 2
            )
            animators[0] = hide
            hide.addListener(BurnAnimationListener(dialog, 1))
            val burnSuccessLayout = dialog.binding().burnSuccessLayout
            val reveal = app.stamps.circularReveal(burnSuccessLayout, rootView.width / 2, rootView.height / 2)
            animators[1] = reveal
            reveal.addListener(ViewAnimationEndListener(dialog, 2))
            reveal.addListener(ViewAnimationEndListener(dialog, 1))
            val set = AnimatorSet()
            // playSequentially keeps the hide before the reveal. setDuration on the set applies
            // 450 ms to each child, so the pair lasts about 900 ms.
            set.playSequentially(*animators)
            set.setDuration(450L)
            set.start()
          }
        }
        return Unit
      }
      6 -> {
        invoke(p1 as Throwable)
        return Unit
      }
      7 -> {
        val locationId = p1 as String
        val model = value as PreOrderModel
        // Without time slots the result is an immediate empty list, with no request and no
        // progress dialog.
        val hasTimeSlots = model.orderConfig.hasTimeSlots()
        val empty = emptyList<Any>()
        val result: Single<*>
        if (hasTimeSlots) {
          val orderType = model.orderConfig.currentOrderType()
          val date = Date()
          // flag decides whether a loading dialog accompanies the request.
          val progress: ProgressDialog? =
            if (flag) ProgressDialogFactory.create(model.progressFactory, R.string.progress_loading_timeslots, 10) else null
          val api = model.sdkHelper
          // The timestamp includes milliseconds and a numeric zone offset, with ASCII digits
          // whatever the default locale.
          val formatted = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)
          val request: Single<ItemsListResponse<TimeSlotModel>> = api.retrofit.create(TimeSlotsApi::class.java)
            .getTimeSlots(orderType, locationId, formatted)
          val mapper = ItemsMapper(28)
          // The request is combined with ItemsMapper through m_2. It then goes through the
          // scheduler transformer, the SDK's error handling and the optional progress step, in
          // that order.
          val loaded = io.reactivex.internal.operators.single.m_2<Any?>(request, mapper, 1).compose(Transformers.schedulerTransformer)
            .compose(RxTransformers.errorHandling(api.transformers)).compose(RxTransformers.withProgress(progress))
          val fallback = Single.just(empty)
          val resume = ResumeWithSingle(3, fallback)
          // The loaded Single is combined through m_2 with ResumeWithSingle, which holds the
          // empty-list Single.
          result = io.reactivex.internal.operators.single.m_2<Any?>(loaded, resume, 2)
        } else {
          result = Single.just(empty)
        }
        return result
      }
      8 -> {
        val location = p1 as com.dorvono.peppersdk.model.locations.Location
        // Selection is delegated to StoreLocationService with flag and 12 passed through as given.
        return StoreLocationService.selectLocation(value as StoreLocationService, location, flag, 12)
      }
      9 -> {
        val token = p1 as String
        // Registration happens when flag forces it or when the token differs from the one stored
        // under gcmToken. A missing stored value (null) always differs from the non-null token, so
        // a first token always registers.
        if (flag || token != (value as PushTokenManager).preferences.sharedPreferences.getString("gcmToken", null)) {
          (value as PushTokenManager).registerToken(token)
        }
        return Unit
      }
      10 -> {
        val error = p1 as Throwable
        val handler = value as LocationSettingsHandler
        // Status 6 means the settings problem can be resolved by the user.
        return if (error is ResolvableApiException && error.statusCode == 6)
          // Any other error is passed on unchanged as a failed Single.
          Single.create(androidx.fragment.app.f_2(handler, 5, error)) else Single.error<Any>(error)
      }
      else -> {
        // The Optional may hold null, so the push token is nullable from here on.
        val token = (p1 as Optional<*>).value
        val manager = value as LogoutManager
        val api = manager.apiProvider.get() as ApiClient
        val sendToken = (manager.settingsProvider.get() as SettingsRepository).isNotificationsEnabled()
        val pushToken = token as String?
        val progress: ProgressDialog?
        if (flag) {
          val factory = manager.progressFactoryProvider.get()
          progress = ProgressDialogFactory.create(factory as ProgressDialogFactory, R.string.progress_logout, 14)
        } else {
          progress = null
        }
        val userId = api.session.userId()
        // A null user id is sent as the literal "unknown".
        val id = userId ?: "unknown"
        // The push token is sent only while notifications are enabled; otherwise null is sent.
        val sentToken = if (sendToken) pushToken else null
        val request = api.retrofit.create(AuthApi::class.java).logout(id, sentToken)
        // The request runs on the IO scheduler and its result arrives on the main thread.
        val scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val handlers = ActionHandlers(7)
        val handled = Completable.wrap(io.reactivex.internal.operators.completable.c_2(scheduled, 3, handlers))
        val transformers = api.transformers
        // Wrapping order is ActionHandlers, then the progress step, then the SDK error transformer
        // outermost, so errors pass the progress step before being transformed.
        val withProgress = Completable.wrap(RxTransformers.completableWithProgress(progress).apply(handled))
        return Completable.wrap(CompletableErrorTransformer(transformers, false).apply(withProgress))
      }
    }
  }

  /**
   * Shared error path. Index 3 sends flag to loadingSubject and then dispatches a
   * LoadingErrorAction. Every other index, including 6, dispatches a ScreenErrorAction with the
   * error and flag.
   */
  fun invoke(e: Throwable) {
    when (index) {
      3 -> {
        val viewModel = value as LoadingViewModel
        // The loading state is emitted before the error action is dispatched.
        viewModel.loadingSubject.onNext(flag)
        viewModel.dispatch(LoadingErrorAction(e, viewModel, 1))
        return
      }
      else -> {
        (value as ScreenViewModel).dispatch(ScreenErrorAction(e, flag))
        return
      }
    }
  }
}
