/*
 * Editor action listener that runs a done action for one of two targets chosen by type. Type 0
 * treats the target as a MoneyEditText: it invokes its done callback, drops focus and hides the
 * keyboard. Any other type runs a Runnable. Handled events return true, so the editor skips its
 * own handling for them.
 */
package app.widgets;

import android.view.KeyEvent;
import android.widget.TextView;

import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;

import utils.ViewUtils;
import kotlin.jvm.functions.Function0;
import checks.RuntimeChecks;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final Object target;


    public EditorDoneListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final int type;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        int type = this.type;
        Object op = this.target;
        boolean handled
                = true;
        switch (type) {
            case 0:
                MoneyEditText text = (MoneyEditText) op;
                int i = MoneyEditText.DEFAULT_KIND;
                RuntimeChecks.checkParameterNotNull(text, "this$0");
                // Only action id 6, the IME done action, is handled; other actions return false so
                // the editor's default handling runs.
                if (actionId != 6) {
                    handled = false;
                } else {
                    // The callback is optional; focus is cleared and the keyboard hidden even when
                    // it is null.
                    Function0 onDoneCallback = text.onDoneCallback;
                    if (onDoneCallback != null) {
                        onDoneCallback.invoke();
                    }
                    text.clearFocus();
                    ViewUtils.hideKeyboard(text);
                }
                return handled;
            default:
                Runnable runnable = (Runnable) op;
                RuntimeChecks.checkParameterNotNull(runnable, "$onDoneAction");
                // Also fires for an enter key-down event (code 66, action 0) when the action id is
                // not done: a hardware enter press runs the action, while an enter key-up returns
                // false.
                if (actionId != 6 && (event == null || event.getKeyCode() != 66 || event.getAction() != 0)) {
                    handled = false;
                } else {
                    runnable.run();
                }
                return handled;
        }
    }
}
