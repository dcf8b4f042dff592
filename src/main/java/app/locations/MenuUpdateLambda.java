/*
 * Suspend lambda whose mode selects one of four ways to combine two values. invoke builds a fresh
 * instance with the same mode, stores the two arguments in flag and value, and runs the body at
 * once. The body returns a Pair for modes 0 to 2 and an Integer for mode 3. Any mode outside 0 to
 * 2 is treated as mode 3 in both methods.
 */
package app.locations;

import android.view.MenuItem;

import java.util.List;

import app.view.Optional;

import support.SupportUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MenuUpdateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public Object value;
    public final int mode;

    public MenuUpdateLambda(Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0:
                // Mode 0 takes (Boolean, MenuItem) and yields Pair(flag, item), the shape
                // MenuEventCollector.VISIBILITY reads.
                boolean booleanValue = (Boolean) obj;
                MenuItem menuItem = (MenuItem) obj2;
                Continuation continuation = (Continuation) obj3;
                MenuUpdateLambda menuUpdateLambda = new MenuUpdateLambda(continuation, 0);
                menuUpdateLambda.flag = booleanValue;
                menuUpdateLambda.value = menuItem;
                return menuUpdateLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                boolean booleanValue2 = (Boolean) obj;
                // The Optional is unwrapped and rewrapped, so the instance holds its own Optional.
                // The resulting pair carries the raw value, which may be null.
                Object wrapped = ((Optional) obj2).value;
                Continuation continuation2 = (Continuation) obj3;
                MenuUpdateLambda menuUpdateLambda2 = new MenuUpdateLambda(continuation2, 1);
                menuUpdateLambda2.flag = booleanValue2;
                menuUpdateLambda2.value = new Optional(wrapped);
                return menuUpdateLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                // Mode 2 takes its arguments in the opposite order and returns Pair(value, flag),
                // not Pair(flag, value).
                Object wrapped2 = ((Optional) obj).value;
                boolean booleanValue3 = (Boolean) obj2;
                Continuation continuation3 = (Continuation) obj3;
                MenuUpdateLambda menuUpdateLambda3 = new MenuUpdateLambda(continuation3, 2);
                menuUpdateLambda3.value = new Optional(wrapped2);
                menuUpdateLambda3.flag = booleanValue3;
                return menuUpdateLambda3.invokeSuspend(Unit.INSTANCE);
            default:
                List list = (List) obj;
                boolean booleanValue4 = (Boolean) obj2;
                Continuation continuation4 = (Continuation) obj3;
                MenuUpdateLambda menuUpdateLambda4 = new MenuUpdateLambda(continuation4, 3);
                menuUpdateLambda4.value = list;
                menuUpdateLambda4.flag = booleanValue4;
                return menuUpdateLambda4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0:
                // A failed resume result is rethrown before any field is read.
                SupportUtils.throwOnFailure(obj);
                return new Pair((Boolean) this.flag, (MenuItem) this.value);
            case 1:
                SupportUtils.throwOnFailure(obj);
                return new Pair((Boolean) this.flag, ((Optional) this.value).value);
            case 2:
                SupportUtils.throwOnFailure(obj);
                return new Pair(((Optional) this.value).value, (Boolean) this.flag);
            default:
                SupportUtils.throwOnFailure(obj);
                List list = (List) this.value;
                boolean booleanValue = this.flag;
                // Mode 3 counts the list, plus one when the flag is set. A 2-item list with true
                // gives 3; with false it gives 2.
                return new Integer(list.size() + (booleanValue ? 1 : 0));
        }
    }
}
