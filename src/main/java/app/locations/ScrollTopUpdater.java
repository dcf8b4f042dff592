/*
 * Records the current top of the fragment's content container, the view that the bottom sheet is
 * built on, into a shared AtomicInteger whenever it is invoked with a Unit value and a
 * continuation. Other holders of the same counter can then read that offset.
 */
package app.locations;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScrollTopUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AtomicInteger top;
    public final LocationSearchFragment fragment;

    public ScrollTopUpdater(AtomicInteger atomicInteger, LocationSearchFragment locationsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.top = atomicInteger;
        this.fragment = locationsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored; each new instance shares the same counter and fragment.
        return new ScrollTopUpdater(this.top, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollTopUpdater) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        // getTop is in pixels, measured from the container's parent.
        this.top.set(LocationSearchFragment.bindingOf(this.fragment).contentContainer.getTop());
        return vk.w_2.a;
    }
}
