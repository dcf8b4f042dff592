/*
 * Popup menu listener that passes the clicked item's title to the stored callback as a String, and
 * returns true to mark the click as handled.
 */
package app.debug;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

	public final Function1 callback;

	public MenuItemClickListener(Function1 titleCallback) {
		this.callback = titleCallback;
	}

	@Override public final boolean onMenuItemClick(MenuItem menuItem) {
		int i = DebugFragment.initialValue;
		Function1 callback2 = this.callback;
		Intrinsics.checkNotNullParameter(callback2, "$callback");
		// A null title becomes the text "null".
		callback2.invoke(String.valueOf(menuItem.getTitle()));
		return true;
	}
}
