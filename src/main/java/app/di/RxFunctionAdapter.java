/*
 * Adapts one Kotlin Function1 to the RxJava Function, Consumer and Predicate interfaces at once,
 * so one object can serve wherever any of the three is expected. The int given at construction
 * picks a switch branch in each method. In apply it decides the cast on the result, in accept it
 * decides whether the function is null-checked first, and in test it changes nothing, since all
 * three branches are identical. apply and test route the call through
 * TemplateBuilder.invokeChecked with the labels "$tmp0" and "p0", while accept calls invoke
 * directly.
 */
package app.di;

import android.text.Spanned;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import com.dorvono.peppersdk.model.awards.Award;

import app.award.RewardDetailsDialogFragment;
import app.markdown.MarkdownFragment;
import app.recommendation.ProductRecommendationEntry;
import app.view.Optional;


import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import text.TemplateBuilder;

// Wraps a Kotlin function as an Rx function, consumer and predicate; the index selects the call site.
public final class RxFunctionAdapter
        implements io.reactivex.functions.Function,
        io.reactivex.functions.Consumer,
        io.reactivex.functions.Predicate {

    /**
     * A plain int chosen by the caller, unrelated to Object.hashCode(). It stays fixed after
     * construction and decides the branch taken in all three methods.
     */
    public final int hashCode;
    /**
     * The Kotlin function that every branch invokes with the incoming value. The constructor does
     * not check it for null.
     */
    public final Function1 function;

    /**
     * The index should suit the interface the caller uses. Indexes 13 and 15 have their own branch
     * only in test(); in a() they fall to the default SingleSource cast.
     */
    public RxFunctionAdapter(Function1 function, int hashCode) {
        this.hashCode = hashCode;
        this.function = function;
    }

    /**
     * Every branch makes the same call and differs only in the cast applied to the result. A
     * result of another type throws ClassCastException, while null passes any cast. Unlisted
     * indexes, including 13, 15, negatives and anything above 27, are cast to SingleSource.
     */
    @Override
    public Object apply(Object value) {
        // For example, with index 3 and a function returning Boolean.TRUE, apply returns TRUE.
        // With index 3 and a function returning a String, the Boolean cast throws
        // ClassCastException.
        switch (hashCode) {
            case 0 -> {
                return (Award) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 1 -> {
                return (Award) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 2 -> {
                RewardDetailsDialogFragment.Companion companion = RewardDetailsDialogFragment.Companion;
                return (ObservableSource) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 3 -> {
                return (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            // Cases 4, 10, 18, 20, 21, 22 and 25 cast to the raw List type. That cast checks only
            // that the result is a List, not its element type, so wrong elements surface later,
            // where they are read.
            case 4 -> {
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 5 -> {
                return (Spanned) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 6 -> {
                // Cases 6 and 27 need an Integer, and cases 23 and 24 need a Double. Java casts do
                // not convert between boxed number types, so a Long or Float result fails these
                // casts.
                return (Integer) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 7 -> {
                // Cases 7, 8 and 12 behave exactly like the default branch, since all of them cast
                // to SingleSource.
                return (SingleSource) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 8 -> {
                return (SingleSource) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 9 -> {
                PDFViewerActivity.Companion disposableLifecycleObserver = PDFViewerActivity.Companion;
                return (File) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 10 -> {
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 11 -> {
                // Case 11 needs a String. Another CharSequence, such as a Spanned, fails the cast.
                return (String) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 12 -> {
                return (SingleSource) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 14 -> {
                // Cases 14 and 16 accept only a MaybeSource or null from the function.
                return (io.reactivex.MaybeSource) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 16 -> {
                return (io.reactivex.MaybeSource) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 17 -> {
                return (ProductRecommendationEntry) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 18 -> {
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 19 -> {
                return (Optional) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 20 -> {
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 21 -> {
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 22 -> {
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 23 -> {
                return (Double) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 24 -> {
                return (Double) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 25 -> {
                return (List) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 26 -> {
                return (Optional) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 27 -> {
                return (Integer) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            default -> {
                return (SingleSource) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
        }
    }

    /**
     * Indexes 0 through 20 pass function to Intrinsics.checkNotNullParameter before invoking it. Indexes 21 and above, and
     * any unlisted index, invoke it directly. Whatever the function returns is discarded.
     */
    @Override
    public void accept(Object value) {
        // For example, with index 5 and a null function, checkNotNullParameter rejects it before
        // anything is invoked. With index 25 and a null function, the invoke call itself throws
        // NullPointerException.
        switch (hashCode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 6 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 8 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 9 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 10 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 11 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 12 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 13 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 14 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 15 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 16 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 17 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 18 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 19 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            case 20 -> {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
            }
            // From index 21 upward the null check is skipped, and invoke is reached without it.
            case 21 -> {
                function.invoke(value);
            }
            case 22 -> {
                function.invoke(value);
            }
            case 23 -> {
                function.invoke(value);
            }
            case 24 -> {
                function.invoke(value);
            }
            case 25 -> {
                function.invoke(value);
            }
            case 26 -> {
                function.invoke(value);
            }
            case 27 -> {
                function.invoke(value);
            }
            // Case 28 is listed but does the same as the default branch.
            case 28 -> {
                function.invoke(value);
            }
            default -> {
                function.invoke(value);
            }
        }
    }

    @Override
    public boolean test(Object value) {
        // The outer (boolean) cast unboxes the yielded Boolean. A function returning null
        // therefore throws NullPointerException here rather than giving false, and a non-Boolean
        // result fails with ClassCastException.
        return (boolean) (switch (hashCode) {
            // For example, index 13 with a function returning Boolean.FALSE makes test return
            // false, so a filter using this adapter drops the item. Any other index gives the same
            // outcome for the same function.
            case 13 -> {
                yield (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            case 15 -> {
                yield (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
            default -> {
                yield (Boolean) TemplateBuilder.invokeChecked(function, "$tmp0", value, "p0", value);
            }
        });
    }
}
