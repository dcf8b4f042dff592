/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the function can serve as a
 * subscribe callback, such as the error handler in RegisterUserSuspendLambda. The type index picks
 * a switch branch, but every branch, the default included, passes the received value to the
 * function unchanged and discards its result. Any int therefore gives the same behaviour.
 */
package settingssync;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    /**
     * Fixed at construction; it only selects which switch branch accept takes.
     */
    public final int type;
    public final Function1 function;

    /**
     * The function is not checked here, so a null one fails only when accept is first called.
     */
    public FunctionConsumer(Function1 function1, int type) {
        this.type = type;
        this.function = function1;
    }

    /**
     * Called by RxJava with each item or error. An exception thrown by the function propagates out
     * of accept, as the Consumer contract allows.
     */
    @Override
    public final void accept(Object value) {
        int type = this.type;
        Function1 function1 = this.function;
        switch (type) {
            case 0:
                function1.invoke(value);
                return;
            case 1:
                function1.invoke(value);
                return;
            case 2:
                function1.invoke(value);
                return;
            case 3:
                function1.invoke(value);
                return;
            case 4:
                function1.invoke(value);
                return;
            case 5:
                function1.invoke(value);
                return;
            case 6:
                function1.invoke(value);
                return;
            case 7:
                function1.invoke(value);
                return;
            case 8:
                function1.invoke(value);
                return;
            case 9:
                function1.invoke(value);
                return;
            case 10:
                function1.invoke(value);
                return;
            case 11:
                function1.invoke(value);
                return;
            case 12:
                function1.invoke(value);
                return;
            case 13:
                function1.invoke(value);
                return;
            case 14:
                function1.invoke(value);
                return;
            case 15:
                int requestCode = SignUpActivity.REQUEST_CODE;
                function1.invoke(value);
                return;
            case 16:
                function1.invoke(value);
                return;
            case 17:
                function1.invoke(value);
                return;
            case 18:
                function1.invoke(value);
                return;
            case 19:
                function1.invoke(value);
                return;
            case 20:
                function1.invoke(value);
                return;
            case 21:
                function1.invoke(value);
                return;
            case 22:
                function1.invoke(value);
                return;
            case 23:
                function1.invoke(value);
                return;
            case 24:
                function1.invoke(value);
                return;
            case 25:
                function1.invoke(value);
                return;
            case 26:
                function1.invoke(value);
                return;
            case 27:
                function1.invoke(value);
                return;
            case 28:
                function1.invoke(value);
                return;
            // Indices above 28 and negative ones land here and behave like the numbered cases.
            default:
                function1.invoke(value);
                return;
        }
    }
}
