/*
 * Runs one of two deferred fragment tasks, chosen by the action code given at construction.
 */
package preorder2;

import android.view.View;

import app.ui.binding.PreOrderMenuBinding;
import util.Checks;
public final class DeferredRunnable implements Runnable {

   public final int action;
   public final PreOrderMainFragment fragment;


   public DeferredRunnable(PreOrderMainFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int action = this.action;
      PreOrderMainFragment fragment = this.fragment;
      switch(action) {
      case 0:
         int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
         Checks.checkParameterNotNull(fragment, "this$0");
         PreOrderMenuBinding binding = (PreOrderMenuBinding)fragment.requireBinding();
         View view = fragment.getView();
         // The menu may take at most 70% of the fragment's height.
         Integer maxHeight = Integer.valueOf((int)(((double)(view != null?view.getHeight():0)) * 0.7D));
         binding.menuContainer.setMaxHeight(maxHeight.intValue());
         return;
      // Any action other than 0 ends the postponed enter transition and then publishes the first
      // visible category through emitVisibleCategory.
      default:
         Checks.checkParameterNotNull(fragment, "this$0");
         fragment.startPostponedEnterTransition();
         PreOrderMainFragment.emitVisibleCategory(fragment);
      }
   }
}
