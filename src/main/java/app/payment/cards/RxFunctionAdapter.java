/*
 * Wraps one Kotlin Function1 so it can be handed to RxJava 2 as either a mapping Function or a
 * side-effect Consumer, with an int kind fixed at construction. apply runs the wrapped function
 * through Invocations.invokeChecked. For kinds 1 to 24 it then casts the result to the type that
 * kind expects, so a wrong result type fails at that point with a ClassCastException. Kind 0 and
 * every other value return the result uncast. accept ignores the kind entirely: each branch
 * null-checks the function, invokes it and discards its return. Both fields are final and set
 * once, so one instance behaves the same wherever it is used.
 */
package app.payment.cards;

import calls.Invocations;

import cardmodels.PaymentCard;

import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import com.elnono.tenants.tenantname.ui.customViews.StampDetectorView;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.view.Optional;

import com.dorvono.peppersdk.model.order.OrderType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * The raw Function and Consumer types mean the compiler checks no input or output types here; the
 * kind switch in apply is the only type check, and it happens only at run time.
 */
public final class RxFunctionAdapter implements Function, Consumer {

    /**
     * Selects the cast in apply and is never read by accept. Values 1 to 24 have a cast; anything
     * else, negative values included, falls to the uncast default.
     */
    public final int kind;
    /**
     * The wrapped lambda; its single argument is the stream element, passed unchanged by both
     * apply and accept.
     */
    public final Function1 function;

    /**
     * The argument order is function first and kind second, the reverse of the field order;
     * WorldpayCardObtainer passes its handler and 1. Neither argument is checked here, so a null
     * function is not rejected until accept reaches its null check.
     */
    public RxFunctionAdapter(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // Example: under kind 3, a lambda that returns a Single passes through. The same lambda
        // under kind 2 throws a ClassCastException, which RxJava's map turns into an onError
        // signal on that stream instead of throwing on the caller's thread.
        switch (this.kind) {
            case 0:
                // Kind 0 has no cast, so it returns whatever invokeChecked gives, exactly as the
                // default branch does.
                return Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 1:
                // WorldpayCardObtainer uses kind 1 to map its fragment result to a PaymentCard.
                return (PaymentCard) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 2:
                // Kinds 2, 4, 5, 7 and 8 all expect app.view.Optional, so they behave identically
                // in apply.
                return (Optional) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 3:
                // Kinds 3, 6, 15, 16, 20 and 24 share the SingleSource check, which is the shape
                // that flatMap-style operators subscribe to.
                return (SingleSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 4:
                return (Optional) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 5:
                return (Optional) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 6:
                return (SingleSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 7:
                return (Optional) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 8:
                return (Optional) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 9:
                // Pair here is kotlin.Pair; kinds 9 and 17 both check for it.
                return (Pair) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 10:
                int defaultId = StampDetectorView.DEFAULT_ID;
                // A List cast checks only the container, because element types are erased; kinds
                // 21 and 22 carry the same unchecked element type.
                return (List) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 11:
                // Kinds 11, 14 and 18 expect a MaybeSource, so the mapper may return a source that
                // completes with no value.
                return (io.reactivex.MaybeSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 12:
                // Kinds 12 and 23 expect a CompletableSource, which signals only completion or
                // error and carries no value.
                return (io.reactivex.CompletableSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 13:
                // Only kind 13 checks for OrderType.
                return (OrderType) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 14:
                return (io.reactivex.MaybeSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 15:
                return (SingleSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 16:
                return (SingleSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 17:
                return (Pair) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 18:
                return (io.reactivex.MaybeSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 19:
                // Only kind 19 expects an ObservableSource.
                return (io.reactivex.ObservableSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 20:
                return (SingleSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 21:
                return (List) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 22:
                return (List) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 23:
                return (io.reactivex.CompletableSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            case 24:
                return (SingleSource) Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            // Kinds above 24 and negative kinds land here, and the result is returned as it is
            // (kind 25 gives a Maybe, kind 29 a Triple).
            default:
                return Invocations.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws, naming "$tmp0", when the function is null, so a
                // null lambda fails before anything is invoked.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The lambda's return value is dropped, and any exception it throws propagates out
                // of accept to the calling operator.
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                // Unlisted kinds, negative ones included, behave exactly like every numbered case.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
