package app.locations;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScrollTopUpdater extends bl.h_2 implements hl.d_2 {
    public final AtomicInteger top;
    public final LocationSearchFragment fragment;

    public ScrollTopUpdater(AtomicInteger atomicInteger, LocationSearchFragment locationsFragment, zk.e_2 continuation) {
        super(2, continuation);
        this.top = atomicInteger;
        this.fragment = locationsFragment;
    }

    @Override
    public final zk.e_2 create(Object obj, zk.e_2 continuation) {
        return new ScrollTopUpdater(this.top, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollTopUpdater) create((vk.w_2) obj, (zk.e_2) obj2)).invokeSuspend(vk.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        al.a_2 coroutineSuspended = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        // The emitted value is ignored; each emission only records the content container's current
        // top. The AtomicInteger lets other code read the latest value.
        this.top.set(LocationSearchFragment.bindingOf(this.fragment).contentContainer.getTop());
        return vk.w_2.a;
    }
}
