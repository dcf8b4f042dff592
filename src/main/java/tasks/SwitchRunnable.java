package tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.locations.AnimatedItemAnimator;

/**
 * A posted task; kind 22 plays the locations list's custom add animation: each queued row grows
 * from nothing to its size, and the list is told once all animations are over.
 */
public final class SwitchRunnable implements Runnable {
    public final Object items;
    public final int kind;
    public final Object owner;

    public SwitchRunnable(Object items, int kind, Object owner) {
        this.items = items;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        AnimatedItemAnimator animator = (AnimatedItemAnimator) owner;
        for (Object item : (List) items) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
            View view = holder.itemView;
            view.setScaleX(0.0f);
            view.setScaleY(0.0f);
            AnimatorSet grow = new AnimatorSet();
            grow.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.0f, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.0f, 1.0f));
            grow.setDuration(animator.getAddDuration());
            grow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    animator.runningAnimators.remove(holder);
                    // The row's own add was reported by the default animation; the list only
                    // hears that all animations are over.
                    if (!animator.isRunning()) {
                        animator.dispatchAnimationsFinished();
                    }
                }
            });
            animator.runningAnimators.put(holder, grow);
            grow.start();
        }
    }
}
