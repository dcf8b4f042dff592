/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction so it can merge values from two
 * streams; apply passes the function, its labels and both values to TemplateBuilder.invokeChecked
 * and casts what comes back.
 */
package app.factories;

import app.locations.MenuStateCombiners;

import award.AwardCardView;
import award.AwardStampView;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.BiFunction;

import kotlin.Triple;
import text.TemplateBuilder;


public final class CombineLatestFunction implements BiFunction {
    public final int kind;
    public final Function2 function;

    public CombineLatestFunction(Function2 combiner, int kind) {
        this.kind = kind;
        this.function = combiner;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // Kind 0 expects a Triple and any other kind an AwardStampView; a result of
        // another type throws ClassCastException.
        switch (this.kind) {
            // LoyaltyBalanceView builds this with kind 0 and PROGRESS_STATE_COMBINER, so its
            // combined state arrives here as a Triple.
            case 0: {
                return (Triple) TemplateBuilder.invokeChecked(this.function, "$tmp0", t1, "p0", t2, "p1", t1, t2);
            }
            default: {
                int i = AwardCardView.DEFAULT_INDEX;

                return (AwardStampView) TemplateBuilder.invokeChecked(this.function, "$tmp0", t1, "p0", t2, "p1", t1, t2);
            }
        }

    }
}
