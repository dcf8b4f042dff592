/*
 * Four-argument suspend function that combines an enabled flag, an index and a menu item into a
 * Triple. invoke unboxes the values, stores them on a new instance bound to the given
 * continuation, and runs invokeSuspend at once, which returns the Triple without suspending.
 * Because every call builds its own instance, values from one call never carry over into the next.
 */
package app.locations;

import android.view.MenuItem;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import flowutils.FlowUtils;

public final class MenuItemSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean enabled;
    public int index;
    public MenuItem menuItem;

    public MenuItemSuspendLambda(Continuation continuation) {
        super(4, continuation);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        MenuItem menuItem = (MenuItem) obj3;
        Continuation continuation = (Continuation) obj4;
        MenuItemSuspendLambda menuItemSuspendLambda = new MenuItemSuspendLambda(continuation);
        menuItemSuspendLambda.enabled = booleanValue;
        menuItemSuspendLambda.index = intValue;
        menuItemSuspendLambda.menuItem = menuItem;
        return menuItemSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        return new Triple(this.enabled, new Integer(this.index), this.menuItem);
    }
}
