/*
 * Builds Kotlin flows from other flows, choosing the strategy by kind. Kinds 0, 4 and 5, and the
 * default branch, combine an array of flows through CombineKt.combineInternal, using a
 * CombineBlock that wraps a function of three, four, five or six arguments. Kinds 1 to 3 collect
 * one upstream flow through a MappingCollector that wraps the downstream collector. $flows holds
 * the array or the single flow, and $argument holds the function or view model, so both must match
 * the kind. Each branch returns either COROUTINE_SUSPENDED, passing suspension up to the caller,
 * or Unit once collection has finished.
 */
package app.view;

import app.zalderix.ZaldeRixViewModel;

import app.factories.ConstantFactory;

import app.locations.LocationsViewModel;

import collectors.MappingCollector;

import combining.CombineBlock;

import dialogs.AwardItem;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.internal.CombineKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

public final class ChainedFlow implements Flow {
    public final Object $argument;
    public final Object $flows;
    public final int kind;

    public ChainedFlow(Object flows, int i, Object argument) {
        this.kind = i;
        this.$flows = flows;
        this.$argument = argument;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // This shared array supplier is used by kind 4, kind 5 and the default branch. Kind 0
        // instead builds its own supplier from its flow array.
        ConstantFactory constantFactory = ConstantFactory.NULL_ARRAY_FACTORY;
        Object obj = this.$argument;
        Object obj2 = this.$flows;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                Flow[] flowArray = (Flow[]) obj2;
                // The array supplier and the block are passed straight to combineInternal, and the
                // CombineBlock's last argument is a tag that differs per branch: 2, 5, 6 or 7.
                Object combined = CombineKt.combineInternal(collector, flowArray, (Function0) new AwardItem(15, flowArray), new CombineBlock(null, (Function3) obj, 2), continuation);
                // Any result other than the suspension marker is replaced by Unit, so callers only
                // ever see one of these two values. The return below picks between them.
                if (combined != suspended) {
                    combined = unit;
                }
                return combined == suspended ? combined : unit;
            case 1:
                // Kind 1 wraps the downstream collector with tag 2 and the ZaldeRixViewModel, so
                // upstream values reach the caller only through that wrapper.
                Object collect = ((Flow) obj2).collect(new MappingCollector(collector, 2, (ZaldeRixViewModel) obj), continuation);
                if (collect != suspended) {
                    collect = unit;
                }
                return collect == suspended ? collect : unit;
            case 2:
                // Kind 2 uses the same wrapper with tag 3 and a two-argument function in place of
                // a view model.
                Object collect2 = ((Flow) obj2).collect(new MappingCollector(collector, 3, (Function2) obj), continuation);
                if (collect2 != suspended) {
                    collect2 = unit;
                }
                return collect2 == suspended ? collect2 : unit;
            case 3:
                // Kind 3 uses tag 4 with the LocationsViewModel.
                Object collect3 = ((Flow) obj2).collect(new MappingCollector(collector, 4, (LocationsViewModel) obj), continuation);
                if (collect3 != suspended) {
                    collect3 = unit;
                }
                return collect3 == suspended ? collect3 : unit;
            case 4:
                Flow[] flowArray2 = (Flow[]) obj2;
                Object combined2 = CombineKt.combineInternal(collector, flowArray2, (Function0) constantFactory, new CombineBlock(null, (Function4) obj, 5), continuation);
                if (combined2 != suspended) {
                    combined2 = unit;
                }
                return combined2 == suspended ? combined2 : unit;
            case 5:
                Flow[] flowArray3 = (Flow[]) obj2;
                Object combined3 = CombineKt.combineInternal(collector, flowArray3, (Function0) constantFactory, new CombineBlock(null, (Function5) obj, 6), continuation);
                if (combined3 != suspended) {
                    combined3 = unit;
                }
                return combined3 == suspended ? combined3 : unit;
            // Any kind not listed above, 6 included, combines with a six-argument function.
            default:
                Flow[] flowArray4 = (Flow[]) obj2;
                Object combined4 = CombineKt.combineInternal(collector, flowArray4, (Function0) constantFactory, new CombineBlock(null, (Function6) obj, 7), continuation);
                if (combined4 != suspended) {
                    combined4 = unit;
                }
                return combined4 == suspended ? combined4 : unit;
        }
    }
}
