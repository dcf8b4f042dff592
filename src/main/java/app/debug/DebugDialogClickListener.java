/*
 * Dialog button handler whose actionType picks between cancelling (0) and dismissing (any other
 * value); the button index is ignored.
 */
package app.debug;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {

	public final int actionType;

	public DebugDialogClickListener(int i) {
		this.actionType = i;
	}

	@Override public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.actionType) {
			case 0:
				int i2 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
				// cancel also notifies the dialog's cancel listener, which dismiss does not.
				dialogInterface.cancel();
				return;
			default:
				dialogInterface.dismiss();
				return;
		}
	}
}
