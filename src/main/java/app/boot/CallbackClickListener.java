package app.boot;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action on a click; the kind only tells the call sites apart.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public CallbackClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
