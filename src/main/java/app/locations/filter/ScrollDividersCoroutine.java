/*
 * Coroutine body that shows the filter dialog's top and bottom dividers only when its scroll view
 * can scroll. It follows Kotlin's SuspendLambda form: create makes a fresh instance tied to a
 * continuation, invoke builds one and runs it at once, and invokeSuspend does the work without
 * ever suspending. It reads the dialog's view binding, so it must run while the view exists.
 */
package app.locations.filter;

import android.view.View;



import app.ui.binding.FragmentLocationsFiltersBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import aa.RuntimeHelpers;
import v6.ViewUtils;

public final class ScrollDividersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationsFiltersDialog fragment;

    public ScrollDividersCoroutine(LocationsFiltersDialog fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ScrollDividersCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollDividersCoroutine scrollDividersCoroutine = (ScrollDividersCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollDividersCoroutine.invokeSuspend(unit);
        return unit;
    }

    // The dividers are shown only while the content can scroll in either direction
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons thisSuspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of continuing.
        RuntimeHelpers.throwOnFailure(obj);
        int requestId = LocationsFiltersDialog.REQUEST_ID;
        // -1 asks about scrolling up and 1 about scrolling down; short content gives false for
        // both and hides the dividers, while long content scrolled to the top still shows both
        // because it can scroll down.
        boolean scrollable = ((FragmentLocationsFiltersBinding) this.fragment.getBinding()).scrollView.canScrollVertically(-1) || ((FragmentLocationsFiltersBinding) this.fragment.getBinding()).scrollView.canScrollVertically(1);
        View topDivider = ((FragmentLocationsFiltersBinding) this.fragment.getBinding()).topDivider;
        Intrinsics.checkNotNullExpressionValue(topDivider, "topDivider");
        ViewUtils.setVisible(topDivider, scrollable);
        View bottomDivider = ((FragmentLocationsFiltersBinding) this.fragment.getBinding()).bottomDivider;
        Intrinsics.checkNotNullExpressionValue(bottomDivider, "bottomDivider");
        ViewUtils.setVisible(bottomDivider, scrollable);
        return Unit.INSTANCE;
    }
}
