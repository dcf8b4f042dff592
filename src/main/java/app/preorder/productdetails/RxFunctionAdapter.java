/*
 * Lets one Kotlin Function1 act as an RxJava Function, Consumer or Predicate, so the same lambda
 * can be passed to operators that expect any of these. The kind chosen at construction matters
 * only in apply, where it fixes the type the result is cast to; accept and test ignore it. One
 * instance can serve through all three interfaces at once.
 */
package app.preorder.productdetails;

import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.view.Module;

import app.view.Optional;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import java.util.List;

import kotlin.Pair;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class RxFunctionAdapter implements Consumer, Function, io.reactivex.functions.Predicate {
    /**
     * Selects the cast in apply. Values of 29 and above, and negative values, fall to the default
     * Module cast.
     */
    public final int kind;
    /**
     * Invoked unchanged by every method; the adapter adds no threading or error handling of its
     * own.
     */
    public final Function1 function;

    public RxFunctionAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public Object apply(Object p0) {
        // The casts convert nothing; they only check the result. A result of the wrong type throws
        // ClassCastException inside the operator, which RxJava delivers as an error. A null result
        // passes the cast and is returned as null, which operators such as map reject with a
        // NullPointerException.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 20 both expect a Pair; several kinds share each target type.
                return (Pair) function.invoke(p0);
            case 1:
                return (List) function.invoke(p0);
            case 2:
                return (List) function.invoke(p0);
            case 3:
                return (List) function.invoke(p0);
            case 4:
                return (List) function.invoke(p0);
            case 5:
                // Kinds 5, 6, 8, 17, 25 and 28 cast to Boolean here and return it boxed, while
                // test unboxes the result.
                return (Boolean) function.invoke(p0);
            case 6:
                return (Boolean) function.invoke(p0);
            case 7:
                return (Optional) function.invoke(p0);
            case 8:
                return (Boolean) function.invoke(p0);
            case 9:
                // The kinds returning SingleSource, MaybeSource or CompletableSource serve
                // flatMap-style operators, which subscribe to the source they get back.
                return (SingleSource) function.invoke(p0);
            case 10:
                return (SingleSource) function.invoke(p0);
            case 11:
                return (SingleSource) function.invoke(p0);
            case 12:
                return (SingleSource) function.invoke(p0);
            case 13:
                return (Optional) function.invoke(p0);
            case 14:
                return (TenantSettings) function.invoke(p0);
            case 15:
                return (SingleSource) function.invoke(p0);
            case 16:
                return (SingleSource) function.invoke(p0);
            case 17:
                return (Boolean) function.invoke(p0);
            case 18:
                return (io.reactivex.MaybeSource) function.invoke(p0);
            case 19:
                return (io.reactivex.MaybeSource) function.invoke(p0);
            case 20:
                return (Pair) function.invoke(p0);
            case 21:
                return (io.reactivex.CompletableSource) function.invoke(p0);
            case 22:
                return (SingleSource) function.invoke(p0);
            case 23:
                return (SingleSource) function.invoke(p0);
            case 24:
                return (SingleSource) function.invoke(p0);
            case 25:
                return (Boolean) function.invoke(p0);
            case 26:
                return (SingleSource) function.invoke(p0);
            case 27:
                return (Module) function.invoke(p0);
            case 28:
                return (Boolean) function.invoke(p0);
            default:
                // Kind 29 and any unlisted value end here, so an unknown kind is caught only if
                // its result is not a Module.
                return (Module) function.invoke(p0);
        }
    }

    @Override
    public void accept(Object p0) {
        // Every branch does the same thing: it calls the function and drops the result, so the
        // kind has no effect on accept.
        switch (this.kind) {
            case 0:
                function.invoke(p0);
                return;
            case 1:
                function.invoke(p0);
                return;
            case 2:
                function.invoke(p0);
                return;
            case 3:
                function.invoke(p0);
                return;
            case 4:
                function.invoke(p0);
                return;
            case 5:
                function.invoke(p0);
                return;
            case 6:
                function.invoke(p0);
                return;
            case 7:
                function.invoke(p0);
                return;
            case 8:
                function.invoke(p0);
                return;
            case 9:
                function.invoke(p0);
                return;
            case 10:
                function.invoke(p0);
                return;
            case 11:
                function.invoke(p0);
                return;
            case 12:
                function.invoke(p0);
                return;
            case 13:
                function.invoke(p0);
                return;
            case 14:
                function.invoke(p0);
                return;
            case 15:
                function.invoke(p0);
                return;
            case 16:
                function.invoke(p0);
                return;
            case 17:
                function.invoke(p0);
                return;
            case 18:
                function.invoke(p0);
                return;
            case 19:
                function.invoke(p0);
                return;
            case 20:
                function.invoke(p0);
                return;
            case 21:
                function.invoke(p0);
                return;
            case 22:
                function.invoke(p0);
                return;
            case 23:
                function.invoke(p0);
                return;
            case 24:
                function.invoke(p0);
                return;
            case 25:
                function.invoke(p0);
                return;
            case 26:
                function.invoke(p0);
                return;
            case 27:
                function.invoke(p0);
                return;
            case 28:
                function.invoke(p0);
                return;
            default:
                function.invoke(p0);
                return;
        }
    }

    /** As a filter: the function's Boolean result decides. */
    @Override
    public boolean test(Object p0) {
        // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
        // ClassCastException.
        return (Boolean) function.invoke(p0);
    }
}
