/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction and BiPredicate, so one wrapper
 * type serves either as a combineLatest combiner or as a comparer. apply and test both hand the
 * two values to the delegate through TemplateBuilder.invokeChecked and cast the result to the type
 * that switchId selects; the call itself is the same in every case.
 */
package app.checkout.tip;

import kotlin.jvm.functions.Function2;
import app.checkout3.CheckoutFragment;
import app.credential.AddSecondaryCredentialFragment;
import app.view.Optional;
import fenrotec.FenroTecByItemFragment;
import billview.ViewBillFragment;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;

import java.util.List;
import kotlin.Pair;
import text.TemplateBuilder;

public final class SwitchBiFunction implements BiFunction, BiPredicate {
    /**
     * Chooses the cast; in the presenter, ids 0, 1, 5 and 6 are combineLatest combiners and ids 2,
     * 3 and 4 are comparers.
     */
    public final int switchId;
    /**
     * Receives the two values in the order apply or test gets them.
     */
    public final Function2 delegate;

    public SwitchBiFunction(Function2 delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        int switchId = this.switchId;
        Function2 delegate = this.delegate;
        // Ids without a case of their own here fall to the default and are cast to Pair. This
        // includes 2, 3, 4 and 21, and anything above 28. A delegate returning another type then
        // fails with ClassCastException.
        switch (switchId) {
            case 0:
                // A null delegate result passes every cast in apply unchanged, since casting null
                // never fails; case 0 holds the TO_PAIR result.
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 1:
                // Case 1 expects a Double, as AmountCombiner gives for the presenter's total; any
                // other type fails here with ClassCastException.
                return (Double) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 5:
                // Case 5 carries the AVAILABLE_PAIRING result and case 6 the TIP_PAIRING result,
                // both as a Pair.
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 6:
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 7:
                int requestCode = CheckoutFragment.requestCode;
                return (List) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 8:
                return (Optional) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 9:
                // Cases 9 to 13, like 25 to 27, expect a Boolean.
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 10:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 11:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 12:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 13:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 14:
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 15:
                return (List) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 16:
                return (List) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 17:
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 18:
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 19: {
                int tagId = FenroTecByItemFragment.tagId;
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            }
            case 20: {
                int tagId = FenroTecByItemFragment.tagId;
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            }
            case 22:
                // Cases 22 to 24, like case 1, expect a Double.
                return (Double) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 23:
                return (Double) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 24:
                return (Double) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 25:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 26:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 27:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 28:
                int FRAGMENT_ID = ViewBillFragment.FRAGMENT_ID;
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            default:
                return (Pair) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
        }
    }

    @Override
    public final boolean test(Object p0, Object p1) {
        int switchId = this.switchId;
        Function2 delegate = this.delegate;
        // Cases 2, 3 and 4 match the presenter's comparer ids; every id, listed or not, reads the
        // result the same way.
        switch (switchId) {
            case 2:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 3:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            case 4:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
            default:
                return (Boolean) TemplateBuilder.invokeChecked(delegate, "$tmp0", p0, "p0", p1, "p1", p0, p1);
        }
    }
}
