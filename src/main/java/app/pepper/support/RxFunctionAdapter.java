/*
 * Wraps one Kotlin Function1 so it can be passed where RxJava expects a Function or a Consumer, or
 * where Play services expects an OnSuccessListener. apply forwards its argument through
 * FunctionCalls.invokeChecked and returns the result. For some kinds that result is cast to a
 * Module, Pair, Boolean, Bitmap, List or Optional, and for the rest it is returned uncast. accept
 * and onSuccess ignore the kind, call the function directly and drop its return value.
 */
package app.pepper.support;

import android.graphics.Bitmap;

import calls.FunctionCalls;

import com.dorvono.peppersdk.model.view.Module;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import app.view.Optional;
import kotlin.jvm.functions.Function1;
import app.debugconfig.m_2;

/**
 * Adapts Kotlin functions to the Rx Java interfaces; the kind selects the result cast
 */

public final class RxFunctionAdapter implements Function, Consumer, com.google.android.gms.tasks.OnSuccessListener {

    /**
     * Consulted only by apply: kinds 1 and 3 cast to Module and Pair, kinds 9, 11 and 27 to
     * Boolean, kinds 13 and 15 to Bitmap, kind 16 to List and kind 23 to Optional.
     */
    public final int kind;
    /**
     * The single function behind all three interfaces, so one adapter instance can serve as
     * Function, Consumer and OnSuccessListener at once.
     */
    public final Function1 function;

    /**
     * Takes the function first and the kind second, the reverse of ComparatorAdapter's argument
     * order.
     */
    public RxFunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object key) {
        int kind = this.kind;
        Function1 function = this.function;
        // Every branch makes the same call and differs only in the cast, so a result of another
        // type throws at this point. Kinds 25 and 26, negative kinds and kinds above 28 take the
        // default branch.
        switch (kind) {
            case 0:
                // The key appears as both the third and the fifth argument, next to the strings
                // "$tmp0" and "p0".
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 1:
                return (Module) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 2:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 3:
                return (kotlin.Pair) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 4:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 5:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 6:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 7:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 8:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 9:
                // A null result passes the Boolean cast, since a Java cast of null always
                // succeeds; only a non-null result of another type throws.
                return (Boolean) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 10:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 11:
                return (Boolean) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 12:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 13:
                return (Bitmap) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 14:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 15:
                return (Bitmap) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 16:
                return (List) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 17:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 18:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 19:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 20:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 21:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 22:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 23:
                return (Optional) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 24:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 27:
                return (Boolean) FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            case 28:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
            default:
                return FunctionCalls.invokeChecked(function, "$tmp0", key, "p0", key);
        }
    }

    @Override
    public void accept(Object message) {
        // every kind invokes the function the same way
        Function1 function = this.function;
        m_2.t(function, "$tmp0");
        // The return value of invoke is discarded, so a function used here matters only for its
        // side effects.
        function.invoke(message);
    }

    @Override
    public void onSuccess(Object message) {
        Function1 function = this.function;
        m_2.t(function, "$tmp0");
        // Takes the same path as accept, so an adapter built with any kind behaves the same here.
        function.invoke(message);
    }
}
