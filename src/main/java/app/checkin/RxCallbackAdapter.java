/*
 * Adapts a Kotlin Function1 to RxJava's Function, Consumer and Predicate interfaces in one class,
 * with index choosing a branch inside each method. Every branch calls the same function with the
 * incoming value. In apply the branches differ only in the type the result is cast to; in accept
 * each branch null-checks and invokes the function; test unboxes a Boolean.
 * OrderTrackingCoordinator subscribes with 17, 18 and 19, which reach accept.
 */
package app.checkin;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import app.bill2.PaymentResult;
import app.bill2.PaymentSummary;
import lambdas.LambdaInvoker;
import java.util.List;
import kotlin.jvm.functions.Function1;
import runtime.Checks;

public final class RxCallbackAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {
    /**
     * Fixed at construction; a value with no case of its own falls to default, which behaves like
     * the untyped branches.
     */
    public final int index;
    /**
     * The function every branch calls; its result type is not checked until a cast in apply or
     * test.
     */
    public final Function1 function;

    public RxCallbackAdapter(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        // The result is cast to the branch's type, so a function returning another type fails here
        // with ClassCastException. For example, branch 18 expects a List, so a String result
        // throws, while a null result passes every cast.
        int i = this.index;
        Function1 function1 = this.function;
        switch (i) {
            case 0: {
                // Branches 0 to 2 also touch BillMainActivity.Companion, which initializes that
                // class if it is not yet initialized, and then cast the result to Boolean.
                BillMainActivity.Companion companion = BillMainActivity.Companion;
                return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            }
            case 1: {
                BillMainActivity.Companion companion = BillMainActivity.Companion;
                return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            }
            case 2: {
                BillMainActivity.Companion companion = BillMainActivity.Companion;
                return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            }
            // The untyped branches return the result of invokeChecked as is.
            case 3:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 4:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 5:
                return (String) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 6:
                return (String) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 7:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 8:
                return (PaymentResult) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 9:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 10:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 11:
                return (PaymentResult) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 12:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 13:
                return (PaymentSummary) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 14:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 15:
                return (PaymentSummary) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 16:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 17:
                return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 18:
                return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 19:
                return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 20:
                return (Double) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 21:
                return (Double) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 22:
                return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 24:
                return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 26:
                return (String) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 27:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            case 28:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
            // Taken for 23, 25, any index above 28 and any negative one; the result is returned
            // uncast.
            default:
                return LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0);
        }
    }

    @Override
    public final void accept(Object p0) {
        // Every branch does the same: reject a null function, then pass the value to it and drop
        // its result.
        int i = this.index;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 1:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 2:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 3:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 4:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 5:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 6:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 7:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 8:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 9:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 10:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 11:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 12:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 13:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 14:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 15:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 16:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 17:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 18:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 19:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 20:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 21:
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 22:
                // Branch 22 reads PermissionRequestManager.propertyDelegates first, which
                // initializes that class if needed.
                kotlin.reflect.KProperty[] propertyRefs = PermissionRequestManager.propertyDelegates;
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            default:
                // Any index without its own case, 23 and above included, is handled the same way.
                Checks.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
        }
    }

    @Override
    public final boolean test(Object p0) {
        // Only 23 has its own case, and it matches the default, so every index unboxes the result
        // as a Boolean: a null result throws NullPointerException and a non-Boolean result throws
        // ClassCastException.
        int i = this.index;
        Function1 function1 = this.function;
        switch (i) {
            case 23:
                return ((Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0)).booleanValue();
            default:
                return ((Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", p0, "p0", p0)).booleanValue();
        }
    }
}
