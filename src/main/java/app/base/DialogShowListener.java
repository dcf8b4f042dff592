/*
 * When the bottom-sheet dialog is shown, expands its sheet and applies the owner's background
 * styling to it.
 */
package app.base;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnono.tenants.itsu.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import common.CommonUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   public final BaseBottomSheetDialog fragment;

   public DialogShowListener(BaseBottomSheetDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onShow(DialogInterface d) {
      int i = BaseBottomSheetDialog.styleIndex;
      BaseBottomSheetDialog owner = this.fragment;
      CommonUtils.checkNotNullParameter(owner, "this$0");
      CommonUtils.checkNotNullParameter(d, "d");
      // The cast means this listener only works on a BottomSheetDialog. Without the
      // design_bottom_sheet view, nothing is changed.
      View bottomSheet = ((BottomSheetDialog) d).findViewById(R.id.design_bottom_sheet);
      if (bottomSheet != null) {
         BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
         // State 3 is the library's expanded state, so the sheet opens at full height.
         behavior.setState(3);
         owner.getUiDecorator().styleBackground(bottomSheet);
      }
   }
}
