/*
 * Draws one award stamp as an oval. bindAward records the award and whether the stamp is
 * collected, sets an outline ring as the background, and either starts a Picasso load of the stamp
 * image into imageTarget or pushes a StampStateAction into stateSubject. While the view is
 * attached, distinct states go to a CallbackDispatcher. showStampImage wraps an image in a
 * one-shot fade, may rotate and shift it, and completes the signal AwardCardView waits on.
 * startAnimationIfReady then plays the fade, or marks it pending when no drawable is set yet.
 */
package award;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.squareup.picasso.Picasso;

import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.Visualisation;

import app.checkin.OrderFlowFunction;

import app.binding.payment.CallbackDispatcher;

import app.view.BitmapTarget;
import drawables.StampDrawable;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.CompletableSubject;

import kotlin.random.Random;


import utils.ViewUtils;
import kotlin.jvm.functions.Function0;
import regex.StringOps;

public final class AwardStampView extends AspectRatioImageView {
    public boolean awardSet;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a state pushed by
     * bindAward before attach still reaches the subscription made in onAttachedToWindow.
     */
    public final io.reactivex.subjects.BehaviorSubject stateSubject;
    public int strokeWidth;
    /**
     * Completes at most once, from showStampImage; subscribers arriving later still receive the
     * completion.
     */
    public final CompletableSubject preparationsCompleteSubject;
    public final BitmapTarget imageTarget;
    /**
     * Set once the fade has started; showStampImage does nothing while it is true.
     */
    public boolean imageLoaded;
    public Award award;
    public Integer stampColorOverride;
    public final CompositeDisposable disposables;
    public final float baseSize;
    /**
     * Records a start asked for before any drawable existed; showStampImage honours it after
     * setting the image.
     */
    public boolean pendingStart;

    public AwardStampView(Context context, int num) {
        super(context, num);
        this.disposables = new CompositeDisposable();
        this.baseSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getContext().getResources().getDisplayMetrics());
        // At density 2, baseSize is 32 px, giving a 3 px stroke and 5 px padding (32 / 6).
        this.strokeWidth = (int) (baseSize / 10);
        this.stateSubject = io.reactivex.subjects.BehaviorSubject.create();
        this.imageTarget = new BitmapTarget(1, this);
        this.preparationsCompleteSubject = CompletableSubject.create();
        int padding = (int) (this.baseSize / 6);
        setPadding(padding, padding, padding, padding);
        return;
    }

    /**
     * Only collected stamps animate. An Animatable drawable is started and marks the view loaded;
     * a null drawable defers the start to showStampImage; any other drawable leaves the flags
     * unchanged.
     */
    public final void startAnimationIfReady() {
        if (awardSet) {
            Drawable drawable = getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
                pendingStart = false;
                imageLoaded = true;
            } else if (drawable == null) {
                pendingStart = true;
            }
        }
        return;
    }

    public final void bindAward(Award award, boolean awardSet) {
        this.award = award;
        this.awardSet = awardSet;
        if (this.awardSet) {
            Visualisation visualisation = award.getVisualisation();
            String str;
            if (visualisation != null) {
                str = visualisation.getStampImageUrl();
            } else {
                str = null;
            }

            // A collected stamp with a non-blank URL loads asynchronously into imageTarget; one
            // without a URL pushes state 3, and an uncollected stamp pushes state 2.
            if ((str == null || StringOps.isBlank(str)) == false && str != null) {
                Picasso.get().load(str).into(imageTarget);
            } else {
                this.stateSubject.onNext(new StampStateAction(this, 3));
            }
        } else {
            this.stateSubject.onNext(new StampStateAction(this, 2));
        }
        // The outline ring is set on every bind, collected or not, and sits behind any image.
        this.setBackground(this.getStampPlaceholderDrawable());
        return;
    }

    private Drawable getDefaultStampDrawable() {
        GradientDrawable d = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL; this drawable is filled and stroked in the stamp
        // colour, while the placeholder below is stroke only.
        d.setShape(1);
        d.setColor(ColorStateList.valueOf(getStampColor()));
        d.setStroke(strokeWidth, getStampColor());
        return d;
    }

    private Drawable getStampPlaceholderDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(1);
        d.setStroke(strokeWidth, getStampColor());
        return d;
    }

    private int getRandomRotation() {
        // Kotlin's nextInt excludes the upper bound, so the rotation runs from 0 to 359 degrees.
        return Random.Default.nextInt(0, 360);
    }

    private float getRandomTranslation() {
        Random random = Random.Default;
        Number min = -baseSize / 3;
        Number max = baseSize / 3;
        // Bounds truncate toward zero: with baseSize 32 px, -10.67 and 10.67 become -10 and 10, so
        // the result runs from -10 to 9 px.
        return random.nextInt(min.intValue(), max.intValue());
    }

    public final Completable getPreparationsCompleteCallback() {
        return preparationsCompleteSubject;
    }

    public final int getStrokeW() {
        return strokeWidth;
    }

    public final void setStrokeW(int value) {
        strokeWidth = value;
        return;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // distinctUntilChanged drops a state equal to the one before it.
        Disposable disposable = ViewUtils.subscribeSafely(
                stateSubject.distinctUntilChanged(),
                new CallbackDispatcher(5, this),
                OrderFlowFunction.ON_ERROR
        );
        disposables.add(disposable);
    }

    @Override
    public final void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }

    /**
     * Static forms that take the stamp explicitly, letting code outside the class reach the
     * private drawable builders and image setup.
     */
    public static final Drawable access$getDefaultStampDrawable(AwardStampView stamp) {
        return stamp.getDefaultStampDrawable();
    }

    public static final Drawable access$getStampPlaceholderDrawable(AwardStampView stamp) {
        return stamp.getStampPlaceholderDrawable();
    }

    public static final void access$showStampImage(final AwardStampView stamp, final Function0 imageSource) {
        if (!stamp.imageLoaded) {

            // Both frames have zero duration; with a 250 ms enter fade and one-shot mode, starting
            // the drawable fades the stamp in once and holds the last frame. Setting it here does
            // not start it.
            final StampDrawable stampDrawable = new StampDrawable((Drawable) imageSource.invoke());
            AnimationDrawable animationDrawable = new AnimationDrawable();
            animationDrawable.addFrame(new ColorDrawable(0), 0);
            animationDrawable.addFrame(stampDrawable, 0);
            animationDrawable.setEnterFadeDuration(250);
            animationDrawable.setOneShot(true);
            stamp.setImageDrawable(animationDrawable);

            Award award1 = stamp.award;
            boolean irregular = false;

            if (award1 != null) {
                Visualisation visualization = award1.getVisualisation();
                if (visualization != null) {
                    irregular = visualization.isRandomPlacement();
                }
            }
            // With random placement, the whole view is rotated, while the shift is applied inside
            // StampDrawable through its translation fields and a redraw.
            if (irregular) {
                stamp.setRotation(stamp.getRandomRotation());
                float tx = stamp.getRandomTranslation();
                float ty = stamp.getRandomTranslation();
                stampDrawable.translationX = tx;
                stampDrawable.translationY = ty;
                stampDrawable.invalidateSelf();
            }
            // Signals readiness to anything waiting on getPreparationsCompleteCallback, such as
            // AwardCardView's sequence, then plays any start that was deferred while no drawable
            // existed.
            stamp.preparationsCompleteSubject.onComplete();
            if (stamp.pendingStart) {
                stamp.startAnimationIfReady();
            }
        }
        return;
    }

    public final int getStampColor() {
        int color;
        String hex;
        // Without an override, the visualisation's hex is parsed with -1 (opaque white as an ARGB
        // int) as the first argument.
        if (stampColorOverride != null) {
            color = stampColorOverride;
        } else {
            Award localAward = award;
            hex = null;
            if (localAward != null) {
                Visualisation visualization = localAward.getVisualisation();
                if (visualization != null) {
                    hex = visualization.getStampColor();
                }
            }
            color = ViewUtils.parseColor(-1, hex);
        }
        return color;
    }

    /** Shows the image the source gives (a stamp state from stateSubject), as access$showStampImage. */
    public final void showStampImage(Function0 imageSource) {
        access$showStampImage(this, imageSource);
    }

    /** Binds the award to this stamp, filled when collected (the name the stamp dialog uses). */
    public final void showStamp(Award award, boolean collected) {
        bindAward(award, collected);
    }

    /** True once this stamp's fill animation has started. */
    public final boolean isStampShown() {
        return imageLoaded;
    }

    /** The colour that wins over the award's stamp colour. */
    public final void setStampColor(int color) {
        stampColorOverride = color;
    }
}
