/*
 * Wraps a view block that BasePresenter queues until a view attaches.
 */
package app.base;

import kotlin.jvm.functions.Function1;

public final class PendingAction {
   public final Function1 block;

   public PendingAction(Function1 block) {
      this.block = block;
   }
}
