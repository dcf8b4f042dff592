/*
 * Wraps one Kotlin Function1 so that a single object can be handed to RxJava either as a Function
 * (apply) or as a Consumer (accept), with an integer kind fixed at construction choosing the
 * branch. In apply, every branch passes the function, the input and the labels "$tmp0" and "p0" to
 * TemplateBuilder.invokeChecked, and the branches differ only in the cast applied to what comes
 * back. In accept, every branch checks that the function is not null, invokes it and drops its
 * result. A few branches first read a static field of another class, so that class is initialised
 * before the call.
 */
package app.checkin;

import app.bill2.OrderInputPair;
import fenrotec.FenroTecByItemFragment;
import caldatec.FenroTecByPercentFragment;
import kotlin.Triple;
import app.factories.LoyaltyBalanceView;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import text.TemplateBuilder;
import app.debugconfig.Checks;

/**
 * The same instance serves both interfaces, so one adapter built with a given kind can be used for
 * a mapping step and a subscribing step alike. In accept, the kind changes behaviour only for 28
 * and for values outside 0 to 28.
 */
public final class FunctionAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    /**
     * Chooses the switch branch in both apply and accept. Because it is final, an adapter's
     * behaviour cannot change after construction. Any int is allowed, and apply sends values
     * outside 0 to 28 to its default branch.
     */
    public final int kind;
    /**
     * The constructor does not check this for null. accept checks it on every call through
     * Checks.checkNotNull, before invoking it.
     */
    public final Function1 function;

    /**
     * The arguments come in the order function then kind, which is the reverse of the field
     * declarations above.
     */
    public FunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object p0) {
        int kind = this.kind;
        Function1 function = this.function;
        // Every branch makes the identical call; only the cast on the result changes. Branches
        // with no cast, such as kinds 0, 1 and 2, return whatever the call produced, null
        // included.
        switch (kind) {
            case 0:
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 1:
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 2:
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 3:
                // apply returns Object, so this cast only checks the runtime type. If the function
                // yields something other than a String, it throws ClassCastException, while a null
                // result passes through unchanged.
                return (String) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 4:
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 5:
                return (String) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 6:
                return (String) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 7:
                return (String) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 8:
                // Kind 8 requires the result to be an OrderInputPair or null; anything else throws
                // at this cast.
                return (OrderInputPair) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 9:
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 10:
                return (Triple) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 11:
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 12:
                return (String) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 13:
                // reading the static field forces class initialisation
                int itemTag = FenroTecByItemFragment.tagId;
                return (Pair) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 14:
                // As in case 13, the local is never read. The field read is kept only for its
                // effect on FenroTecByItemFragment and stays ahead of the call.
                int itemTag2 = FenroTecByItemFragment.tagId;
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 15:
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 16:
                return (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 17:
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 18:
                // Casting a reference never converts between boxed types. A function that returns
                // the Integer 5 under kind 18 throws ClassCastException here rather than yielding
                // 5.0, and the same applies to kinds 22, 27 and 28.
                return (Double) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 19:
                return (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 20:
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 21:
                // This follows the same pattern for FenroTecByPercentFragment: percentOwner is
                // unused, and the read comes before the call.
                int percentOwner = FenroTecByPercentFragment.ownerId;
                return (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 22:
                return (Double) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 23:
                return (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 24:
                return (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 25:
                return (Integer) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 26:
                return (Integer) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 27:
                return (Double) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            case 28:
                return (Double) TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
            // Unlisted kinds land here, like kinds 2 and 20.
            default:
                // Kinds such as -1 or 29 reach this branch and get the result back with no cast at
                // all.
                return TemplateBuilder.invokeChecked(function, "$tmp0", p0, "p0", p0);
        }
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // Kinds 0 to 27 have identical bodies. The null check throws before invoke when function
        // is null, and whatever invoke returns is discarded, because accept returns nothing.
        switch (kind) {
            case 0: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 1: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 2: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 3: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 4: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 5: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 6: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 7: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 8: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 9: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 10: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 11: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 12: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 13: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 14: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 15: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 16: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 17: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 18: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 19: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 20: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 21: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 22: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 23: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 24: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 25: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 26: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 27: 
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            case 28: 
                // reading the static field forces class initialisation
                int viewMarker = LoyaltyBalanceView.DEFAULT_VALUE;
                // The LoyaltyBalanceView read above comes before this check, so that class is
                // initialised even when the check then throws.
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            default: 
                // Any kind other than 0 to 28 takes the same path as kind 28, including the
                // LoyaltyBalanceView read. viewMarker2 is never used.
                int viewMarker2 = LoyaltyBalanceView.DEFAULT_VALUE;
                Checks.checkNotNull(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }
}
