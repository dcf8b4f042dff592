package app.base;

import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedList;

import kotlinx.coroutines.n0_2;

import scopes.ScopeUtils;

import app.view.Optional;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.SupervisorKt;

/**
 * Owns subscriptions and a coroutine scope, and buffers view actions while no view is attached.
 */
public abstract class BasePresenter {
   public MvpView view;
   public final Object lock = new Object();
   public final LinkedList pendingActions = new LinkedList<>();
   public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
   public final kotlinx.coroutines.internal.d_2 scope = ScopeUtils.createScope(n0_2.a.plus(SupervisorKt.SupervisorJob(null)));
   public final io.reactivex.subjects.b_2 viewEvents = new io.reactivex.subjects.b_2();
   /**
    * Both fields are the same subject. Every attachView call publishes its view, and a detach
    * publishes an empty Optional.
    */
   public final io.reactivex.subjects.b_2 viewEventsStream = viewEvents;

   public final void addDisposable(io.reactivex.disposables.b_2 disposable) {
      this.disposables.b(disposable);
   }

   /**
    * Everything is cleared under the lock. After this, a later attachView has nothing to replay.
    */
   public void destroy() {
      synchronized (this.lock) {
         this.pendingActions.clear();
         this.disposables.c();
         ScopeUtils.cancel(this.scope.c);
      }
   }

   public abstract void restoreState(Bundle state);

   // Runs the block now if a view is attached, otherwise queues it until attachView
   public final void runWhenAttached(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      MvpView view = this.view;
      // The field is read once, so the null check and the call use the same view.
      if (view != null) {
         Intrinsics.checkNotNull(view);
         block.invoke(view);
      } else {
         synchronized (this.lock) {
            this.pendingActions.add(new PendingAction(block));
         }
      }
   }

   public final void attachView(MvpView view) {
      this.view = view;
      this.viewEvents.onNext(new Optional(view));
      if (view != null) {
         synchronized (this.lock) {
            // Blocks run in the order they were queued. Each is removed only after it runs, so if
            // one throws, it and the later ones stay queued.
            Iterator iterator = this.pendingActions.iterator();

            while (iterator.hasNext()) {
               PendingAction pending = (PendingAction) iterator.next();
               Function1 block = pending.block;
               Intrinsics.checkNotNullParameter(block, "$tmp0");
               block.invoke(view);
               iterator.remove();
            }
         }
      }
   }
}
