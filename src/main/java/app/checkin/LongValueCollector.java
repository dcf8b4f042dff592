/*
 * A two-argument suspendable function that takes a number and a continuation and answers with the
 * current value held by the manager's anchorLocationsManager.
 */
package app.checkin;

import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.ResultChecks;
import suspension.SuspendMarker;
import kotlin.Unit;

public final class LongValueCollector extends SuspendBlock implements BinaryFunction {
    public final AnchorCheckInManager manager;

    public LongValueCollector(AnchorCheckInManager anchorCheckInManager, Resumable resumable) {
        super(2, resumable);
        this.manager = anchorCheckInManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new LongValueCollector(this.manager, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a Number, or the cast throws ClassCastException; each call runs on
        // a fresh instance made by create.
        long jLongValue = ((Number) obj).longValue();
        Resumable resumable = (Resumable) obj2;
        return ((LongValueCollector) create(Long.valueOf(jLongValue), resumable)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the value is read.
        ResultChecks.throwOnFailure(obj);
        return this.manager.anchorLocationsManager.currentValue;
    }
}
