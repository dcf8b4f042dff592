/*
 * A URL span that first offers each click to an optional listener, passing it the span's URL; if
 * the listener returns true the click counts as handled, otherwise the normal URLSpan action runs.
 */
package app.view;

import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;
import runtime.Helpers;

public final class ClickableUrlSpan extends URLSpan {
    public final Function1 urlClickListener;

    public ClickableUrlSpan(String str, Function1 listener) {
        super(str);
        this.urlClickListener = listener;
    }

    @Override
    public final void onClick(View widget) {
        Helpers.checkNotNullParameter(widget, "widget");
        Function1 function1 = this.urlClickListener;
        if (function1 != null) {
            String url = getURL();
            Helpers.checkNotNullExpressionValue(url, "getURL(...)");
            // A false result, or having no listener at all, falls through to super.onClick, which
            // opens the URL the standard way.
            if (((Boolean) function1.invoke(url)).booleanValue()) {
                return;
            }
        }
        super.onClick(widget);
    }
}
