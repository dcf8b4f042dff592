/*
 * Closes the locations dialog when a view is clicked, with the behaviour chosen by the kind code.
 * Kind 0 first runs the fragment's cleanup callback if one is set, and any other kind only
 * dismisses.
 */
package app.location;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
   public final int kind;
   public final LocationsDialogFragment fragment;

   public DismissClickListener(LocationsDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      LocationsDialogFragment fragment = this.fragment;
      switch (kind) {
      case 0: {
         int initialCount = LocationsDialogFragment.initialCount;
         Function0 callback = fragment.getCleanupCallback();
         if (callback != null) {
            callback.invoke();
         }

         // Unlike a plain dismiss, this variant does not throw when the fragment's state has
         // already been saved.
         fragment.dismissAllowingStateLoss();
         return;
      }
      default: {
         int initialCount = LocationsDialogFragment.initialCount;
         fragment.dismissAllowingStateLoss();
         return;
      }
      }

   }
}
