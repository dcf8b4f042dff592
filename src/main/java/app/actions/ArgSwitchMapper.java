/*
 * Lets one class act as RxJava's Function, Predicate, BiFunction or BiPredicate. The Function1
 * constructor serves the one-argument methods, the Function2 constructor serves the two-argument
 * ones, and each leaves the other function field null. In the two-argument methods the id only
 * picks the cast applied to the result; every branch passes the same function and both arguments
 * to TemplateBuilder. A new call site therefore needs an id whose case casts to the type it
 * expects.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import award.AwardStampView;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.dorvono.peppersdk.model.awards.Award;
import app.rewards.RewardDetailsCompanion;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import app.factories.LoyaltyBalanceView;
import app.pat.StartOrderInputDialog;
import preorder2.PreOrderMainFragment;
import app.binding.product.SimpleProductDialog;
import app.preorder.productdetails.ProductDetailsOC2Fragment;
import app.award.RewardDetailsDialogFragment;
import app.stamps.PhysicalStampAwardDialog;
import app.view.Optional;
import app.util.MiscUtils;

import java.util.List;
import kotlin.Pair;
import helpers.TemplateBuilder;

/**
 * Adapts a two-argument function to RxJava's BiFunction and BiPredicate; the id selects
 * the result type expected at each call site.
 */
public final class ArgSwitchMapper implements BiFunction, BiPredicate, io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    /**
     * Selects the result cast in apply(first, second); test(first, second) computes the same value
     * whatever the id.
     */
    public final int id;
    /**
     * Null for instances built from a Function1; only the two-argument constructor sets it.
     */
    public final Function2 function;

    /**
     * The id is not range-checked; an id without a case falls to the default Pair cast.
     */
    public ArgSwitchMapper(Function2 function, int id) {
        this.id = id;
        this.function = function;
        // Calling apply(value) or test(value) on an instance built here dereferences the null
        // singleFunction and throws a NullPointerException.
        this.singleFunction = null;
    }

    /** The one-argument function of the single-value form (a map or a filter). */
    public final kotlin.jvm.functions.Function1 singleFunction;

    /** The single-value form: apply and test hand the value to the one-argument function. */
    public ArgSwitchMapper(kotlin.jvm.functions.Function1 function, int id) {
        this.id = id;
        this.function = null;
        // The two-argument methods on such an instance pass a null function on to TemplateBuilder.
        this.singleFunction = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        // The result goes back uncast, so the caller receives whatever type the function produces.
        return this.singleFunction.invoke(value);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object value) {
        // The cast unboxes the result: a null result throws a NullPointerException, and a
        // non-Boolean one throws a ClassCastException.
        return (Boolean) this.singleFunction.invoke(value);
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        // Every Pair or Optional cast in this switch goes through invokeChecked, and every other
        // result type goes through invoke. A result of the wrong class fails at the cast with a
        // ClassCastException.
        switch (this.id) {
            case 0: {
                int ignored = ActionDetailsFragment.DEFAULT_TAB;
                // ActionDetailsFragment uses id 0 to combine the top-up actions with the current
                // action into the Optional address the handler shows.
                return (Optional) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 1: {
                int ignored = ActionDetailsFragment.DEFAULT_TAB;
                // Id 1 serves the label combine in ActionDetailsFragment, with the current action
                // first and the labelStream value second.
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 2: {
                int ignored = PhysicalStampAwardDialog.FLAGS;
                return (AwardStampView) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 3:
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 4:
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 5:
                return (Award) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 6: {
                RewardDetailsCompanion companion = RewardDetailsDialogFragment.COMPANION;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 8: {
                int ignored = PreOrderOC2Activity.FLAGS;
                // Id 8 is the only case in the switch that yields a String.
                return (String) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 9: {
                int ignored = PreOrderMainFragment.FLAGS;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 10: {
                int ignored = PreOrderMainFragment.FLAGS;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 11: {
                int ignored = PreOrderMainFragment.FLAGS;
                // Id 11 yields a Boolean through apply, so the caller gets it as a mapped value,
                // not as a filter decision.
                return (Boolean) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 13:
                // Ids 13, 14, 15, 17 and 18 cast to List; the cast checks only that the result is
                // a List, not its element type.
                return (List) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 14:
                return (List) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 15:
                return (List) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 16:
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 17:
                return (List) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 18:
                return (List) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 19:
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 20:
                return (Boolean) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 21: {
                int ignored = ProductDetailsOC2Fragment.FLAGS;
                // Id 21 is the only Integer result and id 25 the only Double one; a Kotlin
                // Function2 returns these boxed, so the casts accept them.
                return (Integer) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 22: {
                int ignored = ProductDetailsOC2Fragment.FLAGS;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 24: {
                int ignored = ProductDetailsOC2Fragment.FLAGS;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 25:
                return (Double) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 26: {
                int ignored = SimpleProductDialog.FLAGS;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 27: {
                MiscUtils companion = StartOrderInputDialog.COMPANION;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            case 28:
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            // Catches every id without its own case here, including 7, 12 and 23, and casts the
            // result to Pair. A predicate id passed to apply lands here.
            default: {
                int ignored = LoyaltyBalanceView.FLAGS;
                return (Pair) TemplateBuilder.invokeChecked(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
        }
    }

    @Override // io.reactivex.functions.BiPredicate
    public final boolean test(Object first, Object second) {
        // Ids 7 and 12 have their own cases, but all three branches make the same call and the
        // same Boolean cast, so an id that falls to the default gives the same answer.
        switch (this.id) {
            case 7:
                return (Boolean) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            case 12: {
                int ignored = PreOrderMainFragment.FLAGS;
                return (Boolean) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
            default: {
                int ignored = ProductDetailsOC2Fragment.FLAGS;
                return (Boolean) TemplateBuilder.invoke(this.function, "$tmp0", first, "p0", second, "p1", first, second);
            }
        }
    }
}
