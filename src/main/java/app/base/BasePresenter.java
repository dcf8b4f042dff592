package app.base;

import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedList;

import app.view.Optional;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.SupervisorKt;
import common.CommonUtils;

/**
 * Owns subscriptions and a coroutine scope, and buffers view actions while no view is attached.
 */
public abstract class BasePresenter<V extends MvpView> {
   public V view;
   public final Object lock = new Object();
   public final LinkedList pendingActions = new LinkedList<>();
   public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
   public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
   public final BehaviorSubject<Optional<V>> viewEvents = BehaviorSubject.create();
   /**
    * Both fields are the same subject. Every attachView call publishes its view, and a detach
    * publishes an empty Optional.
    */
   public final BehaviorSubject<Optional<V>> viewEventsStream = viewEvents;

   public final void addDisposable(Disposable disposable) {
      this.disposables.b(disposable);
   }

   /**
    * Everything is cleared under the lock. After this, a later attachView has nothing to replay.
    */
   public void destroy() {
      synchronized (this.lock) {
         this.pendingActions.clear();
         this.disposables.c();
         CoroutineScopeKt.cancel(this.scope, null);
      }
   }

   /**
    * Reads the presenter's saved or launch state from the bundle. A presenter with no state of its
    * own reads nothing; the screens call this on every presenter alike.
    */
   public void restoreState(Bundle state) {
   }

   // Runs the block now if a view is attached, otherwise queues it until attachView
   public final void runWhenAttached(Function1<? super V, ?> block) {
      CommonUtils.checkNotNullParameter(block, "block");
      V view;
      synchronized (this.lock) {
         view = this.view;
         if (view == null) {
            this.pendingActions.add(new PendingAction(block));
            return;
         }
      }
      // The field is read once, so the null check and the call use the same view.
      CommonUtils.checkNotNull(view);
      block.invoke(view);
   }

   // The same as runWhenAttached, under the name the screens' handlers call.
   public void runOnView(Function1<? super V, ?> block) {
      runWhenAttached(block);
   }

   // The same again, under the name the error and event handlers dispatch their view actions by.
   public void dispatch(Function1<? super V, ?> block) {
      runWhenAttached(block);
   }

   public final void attachView(V view) {
      this.view = view;
      this.viewEvents.onNext(new Optional<>(view));
      if (view != null) {
         synchronized (this.lock) {
            // Blocks run in the order they were queued. Each is removed only after it runs, so if
            // one throws, it and the later ones stay queued.
            Iterator iterator = this.pendingActions.iterator();

            while (iterator.hasNext()) {
               PendingAction pending = (PendingAction) iterator.next();
               Function1 block = pending.block;
               CommonUtils.checkNotNullParameter(block, "$tmp0");
               block.invoke(view);
               iterator.remove();
            }
         }
      }
   }
}
