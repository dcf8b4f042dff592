/*
 * Click handler for error dialogs that performs a back press on the host activity when
 * dismissOnBack is true and otherwise does nothing. Kind 0 casts the fragment to
 * OrderDetailFragment and any other kind casts it to PasswordResetFragment, so a mismatched pair
 * fails at the cast.
 */
package app.orderdetail;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.passwordreset.PasswordResetFragment;

public final class BackClickListener implements View.OnClickListener {
   public final int kind;
   public final boolean dismissOnBack;
   public final BaseFragment fragment;

   public BackClickListener(boolean dismissOnBack, BaseFragment fragment, int kind) {
      this.kind = kind;
      this.dismissOnBack = dismissOnBack;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      boolean dismissOnBack = this.dismissOnBack;
      BaseFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            Fragment orderDetail = (OrderDetailFragment)fragment;
            int defaultIndex = OrderDetailFragment.defaultIndex;
            if (dismissOnBack) {
               // Going through the dispatcher runs any registered back callbacks before the
               // activity's default back handling.
               orderDetail.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            return;
         }
         default: {
            Fragment passwordReset = (PasswordResetFragment)fragment;
            int defaultArg = PasswordResetFragment.STABILITY;
            if (dismissOnBack) {
               passwordReset.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            return;
         }
      }

   }
}
