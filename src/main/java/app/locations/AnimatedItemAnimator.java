/*
 * Item animator that adds a delayed custom entrance for the item added at adapter position 0, on
 * top of DefaultItemAnimator's usual animations. Removes, moves and changes are tracked only so
 * runPendingAnimations can tell how long to wait before starting that entrance. The finish
 * callbacks drop holders from those lists as their default animations end. The queued entrance is
 * posted on the first added view through a SwitchRunnable. Animators kept in runningAnimators are
 * cancelled, with scale restored, by endAnimation and endAnimations.
 */
package app.locations;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;


import tasks.SwitchRunnable;

import viewcompat.ViewAnimationCompat;
import viewcompat.ViewCompatState;
import collections.ListUtils;
import common.CommonUtils;

public final class AnimatedItemAnimator extends DefaultItemAnimator {
   public final ArrayList pendingAdds = new ArrayList<>();
   /**
    * Weak keys let an entry vanish along with its view holder. While an entry is present,
    * isRunning reports true.
    */
   public final WeakHashMap runningAnimators = new WeakHashMap<>();
   public final ArrayList pendingMoves = new ArrayList<>();
   public final ArrayList pendingRemoves = new ArrayList<>();
   public final ArrayList pendingChanges = new ArrayList<>();

   @Override
   public final boolean animateAdd(RecyclerView.ViewHolder holder) {
      CommonUtils.checkNotNullParameter(holder, "holder");
      boolean superAnimated = false;
      if (holder.getAbsoluteAdapterPosition() == 0) {
         superAnimated = true;
      }

      // The first item is queued for the custom animation in runPendingAnimations
      if (superAnimated) {
         // The default add is still queued for this holder. The holder is also held in
         // pendingAdds, and the method reports true.
         super.animateAdd(holder);
         return this.pendingAdds.add(holder);
      } else {
         return super.animateAdd(holder);
      }
   }

   @Override
   public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
         RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
      CommonUtils.checkNotNullParameter(oldHolder, "oldHolder");
      CommonUtils.checkNotNullParameter(newHolder, "newHolder");
      CommonUtils.checkNotNullParameter(preInfo, "preInfo");
      CommonUtils.checkNotNullParameter(postInfo, "postInfo");
      boolean animateChange = super.animateChange(oldHolder, newHolder, preInfo, postInfo);
      // Both holders are recorded, so one change puts two entries in the list. While either is
      // present, the change duration counts toward the delay.
      this.pendingChanges.add(oldHolder);
      this.pendingChanges.add(newHolder);
      return animateChange;
   }

   @Override
   public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
      CommonUtils.checkNotNullParameter(holder, "holder");
      boolean animateMove = super.animateMove(holder, fromX, fromY, toX, toY);
      this.pendingMoves.add(holder);
      return animateMove;
   }

   @Override
   public final boolean animateRemove(RecyclerView.ViewHolder holder) {
      CommonUtils.checkNotNullParameter(holder, "holder");
      boolean animateRemove = super.animateRemove(holder);
      this.pendingRemoves.add(holder);
      return animateRemove;
   }

   @Override
   public final void endAnimation(RecyclerView.ViewHolder item) {
      CommonUtils.checkNotNullParameter(item, "item");
      this.pendingAdds.remove(item);
      Animator runningAnimator = (Animator)this.runningAnimators.remove(item);
      if (runningAnimator != null) {
         runningAnimator.cancel();
      }

      // Scale is reset to 1 so a cancelled entrance does not leave the view at an intermediate
      // size.
      item.itemView.setScaleX(1.0F);
      item.itemView.setScaleY(1.0F);
      this.pendingChanges.remove(item);
      this.pendingMoves.remove(item);
      this.pendingRemoves.remove(item);
      super.endAnimation(item);
   }

   @Override
   public final void endAnimations() {
      this.pendingAdds.clear();
      this.pendingChanges.clear();
      this.pendingMoves.clear();
      this.pendingRemoves.clear();
      WeakHashMap runningAnimators = this.runningAnimators;
      for (Map.Entry entry : (Set<Map.Entry>) runningAnimators.entrySet()) {
         RecyclerView.ViewHolder itemHolder = (RecyclerView.ViewHolder) entry.getKey();
         ((Animator) entry.getValue()).cancel();
         itemHolder.itemView.setScaleX(1.0F);
         itemHolder.itemView.setScaleY(1.0F);
      }

      runningAnimators.clear();
      super.endAnimations();
   }

   @Override
   public final boolean isRunning() {
      // Without the extra checks, RecyclerView could treat animations as finished while an
      // entrance is still queued or running.
      return super.isRunning() || !this.pendingAdds.isEmpty() || !this.runningAnimators.isEmpty();
   }

   @Override
   public final void onChangeFinished(RecyclerView.ViewHolder item, boolean oldItem) {
      CommonUtils.checkNotNullParameter(item, "item");
      super.onChangeFinished(item, oldItem);
      this.pendingChanges.remove(item);
   }

   @Override
   public final void onMoveFinished(RecyclerView.ViewHolder item) {
      CommonUtils.checkNotNullParameter(item, "item");
      super.onMoveFinished(item);
      this.pendingMoves.remove(item);
   }

   @Override
   public final void onRemoveFinished(RecyclerView.ViewHolder item) {
      CommonUtils.checkNotNullParameter(item, "item");
      super.onRemoveFinished(item);
      this.pendingRemoves.remove(item);
   }

   @Override
   public final void runPendingAnimations() {
      // Super runs first, so the default animations for this pass have already started before the
      // delay is computed.
      super.runPendingAnimations();
      ArrayList pendingAdds = this.pendingAdds;
      // A snapshot is taken and the queue cleared, so later passes start from an empty queue and
      // no add is handed over twice.
      List adds = ListUtils.toList(pendingAdds);
      pendingAdds.clear();
      Collection addsCollection = (Collection)adds;
      if (!addsCollection.isEmpty()) {
         long delay1 = 0L;
         if (!this.pendingRemoves.isEmpty()) {
            delay1 = this.getRemoveDuration();
         }

         long delay2 = 0L;
         if (!this.pendingMoves.isEmpty()) {
            delay2 = this.getMoveDuration();
         }

         long maxDelay = Math.max(delay2, this.pendingChanges.isEmpty() ? 0L : this.getChangeDuration());
         // The delay follows the stages: removes first, then moves and changes together. For
         // example, with remove 120 ms, move 250 ms and change 250 ms, pending removes and changes
         // give 120 + max(0, 250) = 370 ms, while only removes give 120 ms.
         delay2 = delay1 + maxDelay;
         View itemView = ((RecyclerView.ViewHolder)adds.get(0)).itemView;
         CommonUtils.checkNotNullExpressionValue(itemView, "itemView");
         SwitchRunnable runnable = new SwitchRunnable(adds, 22, this);
         WeakHashMap animatorMap = ViewCompatState.animatorMap;
         // All queued adds share one runnable posted on the first view, so they start together
         // after the delay.
         ViewAnimationCompat.postOnAnimationDelayed(itemView, runnable, delay2);
      }
   }
}
