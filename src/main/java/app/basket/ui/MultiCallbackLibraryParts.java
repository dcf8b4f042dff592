/*
 * One object plays several callback roles, and which role applies is fixed by the kind chosen in
 * its constructor together with the target object stored beside it. Each method reads kind and
 * target, casts target to the type that role needs, and works only through it. The roles are
 * stable-id mapping, view-type wrapper lookup, window-insets handling, a location-settings
 * request, key-event-to-text-command mapping, per-index spring specs and delivery of location
 * results. Nothing changes kind or target after construction, so every call on one instance takes
 * the same branch.
 */
package app.basket.ui;

// Left out of the build (see README): the parts of MultiCallback that are compiled library
// internals (recyclerview view-type and stable-id storage, core window-insets listeners of
// appcompat, coordinatorlayout and material, play-services location calls and listener
// notifiers, compose text key mapping and animation spring specs). They name minified library
// classes, so no source outside those libraries compiles them. No project file builds these
// kinds; moved here unchanged from MultiCallback.java.
import android.location.Location;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.f3_2;
import androidx.recyclerview.widget.g3_2;
import androidx.recyclerview.widget.l1_2;
import androidx.recyclerview.widget.r2_2;
import androidx.recyclerview.widget.t2_2;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.checkin.ObserverHolder;

import d0.i1_2;
import d0.t0_2;
import d0.u0_2;

import j3.e1_2;
import j3.h2_2;
import j3.n0_2;
import j3.o2;
import j3.q2_2;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements bj.g_2, l1_2, t2_2, g3_2, u0_2, j3.b0_2, y5.o_2, y5.k_2, t.s_2 {

    // The fields kind and target and the (kind, target) constructor stay in MultiCallback.java.

    @Override
    public final long a(long id) {
        // Kind 2 hides every id by answering -1, and any other kind passes the id through
        // unchanged: for id 42, kind 2 gives -1 and kind 0 gives 42.
        switch (this.kind) {
            case 2: {
                return -1L;
            }
            default: {
                return id;
            }
        }
    }

    @Override
    public final f3_2 b(a1_2 wrapper) {
        return new r2_2(this, wrapper);
    }

    /**
     * How the spec is found depends on the constructor used: kind 0 indexes a list of t.e0_2 with
     * one entry per dimension, kind 1 returns its single t.e0_2 for any index, and any other kind
     * returns the stored t.c0_2 as is.
     */
    public t.c0_2 c(int index) {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Object spec;
                switch (kind) {
                    case 0: {
                        // The index must lie in 0..size-1 of the list built by the thresholds
                        // constructor, or List.get throws IndexOutOfBoundsException; with three
                        // thresholds, c(2) gives the third spec.
                        spec = ((List) target).get(index);
                        break;
                    }
                    default: {
                        spec = (t.e0_2) target;
                        break;
                    }
                }
                return (t.e0_2) spec;
            }
            // Kind 1 ignores the index, so c(0) and c(5) return the same spec object.
            case 1: {
                Object spec;
                switch (kind) {
                    case 0: {
                        spec = ((List) target).get(index);
                        break;
                    }
                    default: {
                        spec = (t.e0_2) target;
                        break;
                    }
                }
                return (t.e0_2) spec;
            }
            default: {
                return (t.c0_2) target;
            }
        }
    }

    @Override
    public a1_2 d(int viewType) {
        // Target maps each view type to a list of wrappers, and the first wrapper in that list is
        // the one returned.
        List list = (List) ((SparseArray) this.target).get(viewType);
        // An absent or empty list is an error, not a null result, and the message carries the view
        // type that failed.
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException(com.stripe.android.a_2.j("Cannot find the wrapper for global view type ", viewType));
        }
        return (a1_2) list.get(0);
    }

    @Override
    public q2_2 e(View view, q2_2 insets) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 lets the g.i0 target compute a new top inset and, only when it differs from
            // the incoming top, rebuilds the insets with that top and the other three sides kept;
            // for example top 24 turned into 0 gives (left, 0, right, bottom). The result is then
            // handed on through e1_2.k.
            case 0: {
                int top = insets.f();
                int newTop = ((g.i0) target).L(insets, null);
                if (top != newTop) {
                    int left = insets.d();
                    int right = insets.e();
                    int bottom = insets.c();
                    k.q_2 builder = new k.q_2(insets);
                    b3.c_2 systemWindowInsets = b3.c_2.b(left, newTop, right, bottom);
                    ((h2_2) builder.d).g(systemWindowInsets);
                    insets = builder.j();
                }
                return e1_2.k(view, insets);
            }
            // Kind 1 only acts when the insets differ from the ones last stored in the layout, so
            // repeated identical dispatches cost nothing. It then stores them, records whether a
            // top inset exists and requests a layout.
            case 1: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                if (!i3.b_2.a(coordinatorLayout.p, insets)) {
                    coordinatorLayout.p = insets;
                    boolean willNotDraw = false;
                    boolean hasTopInset = insets.f() > 0;
                    coordinatorLayout.q = hasTopInset;
                    // Drawing is skipped only when there is no top inset and no background: top 0
                    // with no background gives willNotDraw true, while top 24 gives false.
                    if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                        willNotDraw = true;
                    }
                    coordinatorLayout.setWillNotDraw(willNotDraw);
                    o2 insetsImpl = insets.a;
                    if (!insetsImpl.n()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            WeakHashMap weakHashMap = e1_2.a;
                            if (n0_2.b(childAt)) {
                                if (((v2.e_2) childAt.getLayoutParams()).a != null && insetsImpl.n()) {
                                    break;
                                }
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
            // Kind 2 replaces the dialog's insets callback. The old one is removed from the sheet
            // behavior's list before a new one is built from these insets, so each dispatch leaves
            // one registered callback rather than adding another.
            case 2: {
                n7.h_2 dialog = (n7.h_2) target;
                n7.g_2 oldCallback = dialog.o;
                if (oldCallback != null) {
                    dialog.h.W.remove(oldCallback);
                }
                n7.g_2 newCallback = new n7.g_2(dialog.k, insets);
                dialog.o = newCallback;
                // The new callback is applied to the dialog window before being registered, and
                // the contains check keeps the list free of duplicates.
                newCallback.e(dialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = dialog.h;
                n7.g_2 callback = dialog.o;
                ArrayList callbacks = bottomSheetBehavior.W;
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
                return insets;
            }
            // Any other kind copies insets.c, d and e (the values kind 0 reads as bottom, left and
            // right) into m, n and o. It calls e only after all three are set, so that call sees a
            // complete set of values.
            default: {
                j8.k_2 paddingState = (j8.k_2) target;
                paddingState.m = insets.c();
                paddingState.n = insets.d();
                paddingState.o = insets.e();
                paddingState.e();
                return insets;
            }
        }
    }

    /**
     * The location-settings request stored as target must be non-null, which g0 checks with the
     * given message before anything is sent. The request, the callback binder and a null string
     * are written in that order, because parcel contents are read back by position.
     */
    @Override
    public void f(z5.j_2 client, Object result) {
        u6.e_2 request = (u6.e_2) this.target;
        z5.e_2 locationClient = (q6.l_2) client;
        e7.g_2 taskSource = (e7.g_2) result;
        f6.a_2.g0("locationSettingsRequest can't be null", request != null);
        l6.a_2 service = (q6.b0_2) locationClient.p();
        q6.i_2 callback = new q6.i_2(taskSource);
        Parcel parcel = service.B();
        q6.d_2.c(parcel, request);
        parcel.writeStrongBinder(callback);
        parcel.writeString(null);
        service.E(parcel, 63);
    }

    @Override
    public t0_2 g(KeyEvent event) {
        // This starting value survives only in the default kind, when Ctrl is held with key i1_2.c
        // and Shift is not: that key matches no branch, so Ctrl+i1_2.c yields DELETE_PREV_CHAR.
        t0_2 action = t0_2.DELETE_PREV_CHAR;

        // Both kinds answer null when no command matches. Kind 0 checks its Function1 predicate on
        // the wrapped event before any modifier test, so the predicate's answer decides which key
        // table applies.
        switch (this.kind) {
            case 0: {
                t0_2 noCommand = null;
                Function1 function1 = (Function1) this.target;
                // With the predicate true and Shift held, only key i1_2.g maps (to REDO), and any
                // other key gives null. Without Shift, the same key g maps to UNDO in the next
                // block.
                if (((Boolean) function1.invoke(new k1.b_2(event))).booleanValue() && event.isShiftPressed()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    if (k1.a_2.a(keyCode, i1_2.g)) {
                        return t0_2.REDO;
                    }
                    return noCommand;
                }
                if (((Boolean) function1.invoke(new k1.b_2(event))).booleanValue()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    // Both i1_2.b and i1_2.q give COPY when the predicate holds, while under Shift
                    // alone i1_2.q gives PASTE instead.
                    if (k1.a_2.a(keyCode, i1_2.b) ? true : k1.a_2.a(keyCode, i1_2.q)) {
                        return t0_2.COPY;
                    }
                    if (k1.a_2.a(keyCode, i1_2.d)) {
                        return t0_2.PASTE;
                    } else if (k1.a_2.a(keyCode, i1_2.f)) {
                        return t0_2.CUT;
                    } else if (k1.a_2.a(keyCode, i1_2.a)) {
                        return t0_2.SELECT_ALL;
                    } else if (k1.a_2.a(keyCode, i1_2.e)) {
                        return t0_2.REDO;
                    } else if (k1.a_2.a(keyCode, i1_2.g)) {
                        return t0_2.UNDO;
                    } else {
                        return noCommand;
                    }
                } else if (event.isCtrlPressed()) {
                    return noCommand;
                } else if (event.isShiftPressed()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    if (k1.a_2.a(keyCode, i1_2.i)) {
                        return t0_2.SELECT_LEFT_CHAR;
                    } else if (k1.a_2.a(keyCode, i1_2.j)) {
                        return t0_2.SELECT_RIGHT_CHAR;
                    } else if (k1.a_2.a(keyCode, i1_2.k)) {
                        return t0_2.SELECT_UP;
                    } else if (k1.a_2.a(keyCode, i1_2.l)) {
                        return t0_2.SELECT_DOWN;
                    } else if (k1.a_2.a(keyCode, i1_2.m)) {
                        return t0_2.SELECT_PAGE_UP;
                    } else if (k1.a_2.a(keyCode, i1_2.n)) {
                        return t0_2.SELECT_PAGE_DOWN;
                    } else if (k1.a_2.a(keyCode, i1_2.o)) {
                        return t0_2.SELECT_LINE_START;
                    } else if (k1.a_2.a(keyCode, i1_2.p)) {
                        return t0_2.SELECT_LINE_END;
                    } else if (k1.a_2.a(keyCode, i1_2.q)) {
                        return t0_2.PASTE;
                    } else {
                        return noCommand;

                    }
                } else {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    if (k1.a_2.a(keyCode, i1_2.i)) {
                        return t0_2.LEFT_CHAR;
                    } else if (k1.a_2.a(keyCode, i1_2.j)) {
                        return t0_2.RIGHT_CHAR;
                    } else if (k1.a_2.a(keyCode, i1_2.k)) {
                        return t0_2.UP;
                    } else if (k1.a_2.a(keyCode, i1_2.l)) {
                        return t0_2.DOWN;
                    } else if (k1.a_2.a(keyCode, i1_2.m)) {
                        return t0_2.PAGE_UP;
                    } else if (k1.a_2.a(keyCode, i1_2.n)) {
                        return t0_2.PAGE_DOWN;
                    } else if (k1.a_2.a(keyCode, i1_2.o)) {
                        return t0_2.LINE_START;
                    } else if (k1.a_2.a(keyCode, i1_2.p)) {
                        return t0_2.LINE_END;
                    } else if (k1.a_2.a(keyCode, i1_2.r)) {
                        return t0_2.NEW_LINE;
                    } else if (k1.a_2.a(keyCode, i1_2.s)) {
                        return t0_2.DELETE_PREV_CHAR;
                    } else if (k1.a_2.a(keyCode, i1_2.t)) {
                        return t0_2.DELETE_NEXT_CHAR;
                    } else if (k1.a_2.a(keyCode, i1_2.u)) {
                        return t0_2.PASTE;
                    } else if (k1.a_2.a(keyCode, i1_2.v)) {
                        return t0_2.CUT;
                    } else if (k1.a_2.a(keyCode, i1_2.w)) {
                        return t0_2.COPY;
                    } else if (k1.a_2.a(keyCode, i1_2.x)) {
                        return t0_2.TAB;
                    } else {
                        return noCommand;
                    }
                }
            }
            // The default kind tests modifiers in a fixed order: Shift+Ctrl, then Ctrl, then
            // Shift, then Alt. Ctrl+Alt therefore uses the Ctrl table, and Shift+Alt uses the
            // Shift table.
            default: {
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    if (k1.a_2.a(keyCode, i1_2.i)) {
                        action = t0_2.SELECT_LEFT_WORD;
                    } else if (k1.a_2.a(keyCode, i1_2.j)) {
                        action = t0_2.SELECT_RIGHT_WORD;
                    } else if (k1.a_2.a(keyCode, i1_2.k)) {
                        action = t0_2.SELECT_PREV_PARAGRAPH;
                    } else if (k1.a_2.a(keyCode, i1_2.l)) {
                        action = t0_2.SELECT_NEXT_PARAGRAPH;
                    } else {
                        action = null;
                    }
                } else if (event.isCtrlPressed()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    if (k1.a_2.a(keyCode, i1_2.i)) {
                        action = t0_2.LEFT_WORD;
                    } else if (k1.a_2.a(keyCode, i1_2.j)) {
                        action = t0_2.RIGHT_WORD;
                    } else if (k1.a_2.a(keyCode, i1_2.k)) {
                        action = t0_2.PREV_PARAGRAPH;
                    } else if (k1.a_2.a(keyCode, i1_2.l)) {
                        action = t0_2.NEXT_PARAGRAPH;
                    } else if (!(k1.a_2.a(keyCode, i1_2.c))) {
                        if (k1.a_2.a(keyCode, i1_2.t)) {
                            action = t0_2.DELETE_NEXT_WORD;
                        } else if (k1.a_2.a(keyCode, i1_2.s)) {
                            action = t0_2.DELETE_PREV_WORD;
                        } else if (k1.a_2.a(keyCode, i1_2.h)) {
                            action = t0_2.DESELECT;
                        } else {
                            action = null;
                        }
                    }
                } else if (event.isShiftPressed()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    if (k1.a_2.a(keyCode, i1_2.o)) {
                        action = t0_2.SELECT_LINE_LEFT;
                    } else if (k1.a_2.a(keyCode, i1_2.p)) {
                        action = t0_2.SELECT_LINE_RIGHT;

                    } else {
                        action = null;
                    }
                } else if (event.isAltPressed()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.b(event);
                    if (k1.a_2.a(keyCode, i1_2.s)) {
                        action = t0_2.DELETE_FROM_LINE_START;
                    } else if (k1.a_2.a(keyCode, i1_2.t)) {
                        action = t0_2.DELETE_TO_LINE_END;

                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }

                // An unmatched key goes to the u0_2 stored as target, so this mapper adds word,
                // paragraph and line commands in front of another mapper rather than replacing it.
                return action == null ? ((u0_2) this.target).g(event) : action;

            }
        }
    }

    /**
     * The listener is always an ObserverHolder, and kind picks what is done for it.
     */
    public void h(Object listener) {
        switch (this.kind) {
            case 1: {
                ObserverHolder observerHolder = (ObserverHolder) listener;

                m0.a1_2 holder = ((q6.j_2) this.target).d;
                y5.j_2 listenerKey;
                // The flag is cleared and the key read while holding the holder's lock, and the
                // call on the key happens only after the lock is released and only when a key was
                // found.
                synchronized (holder) {
                    holder.d = false;
                    listenerKey = ((y5.l_2) holder.f).c;
                }
                if (listenerKey != null) {
                    ((q6.c_2) holder.g).b(listenerKey, 2441);
                }
                return;
            }
            case 2: {
                ObserverHolder observerHolder = (ObserverHolder) listener;

                // Only the last entry of the result's location list is delivered: a list of three
                // gives the third, and an empty list sends nothing.
                LocationResult locationResult = (LocationResult) this.target;
                Intrinsics.checkNotNullParameter(locationResult, "result");
                Location lastLocation =
                        locationResult.c.isEmpty() ? null : (Location) locationResult.c.get(locationResult.c.size() - 1);

                if (lastLocation != null) {
                    io.reactivex.internal.operators.observable.j_2 emitter =
                            (io.reactivex.internal.operators.observable.j_2) observerHolder.observer;
                    // The location reaches the observer only while the emitter's a() returns
                    // false.
                    if (!emitter.a()) {
                        emitter.c.onNext(lastLocation);
                    }
                }
                return;
            }
            // Any other kind does nothing for the listener.
            default: {
                ObserverHolder observerHolder = (ObserverHolder) listener;
                return;
            }
        }
    }


    /**
     * The caller picks the kind, and that choice selects h's branch for this source.
     */
    public MultiCallback(a6.a_2 source, int kind) {
        this.kind = kind;
        this.target = source;
    }

    /**
     * Kind 2 makes c return this spec for every index and makes a answer -1 for every id.
     */
    public MultiCallback(t.c0_2 spec) {
        this.kind = 2;
        this.target = spec;
    }

    // One spec per vector dimension, each with that dimension's threshold.
    public MultiCallback(float dampingRatio, float stiffness, t.r_2 thresholds) {
        // Kind 0 makes c index the list built below.
        this.kind = 0;
        // Thresholds are read through thresholds.a for each index produced by l3_2.S, in iteration
        // order, so list position matches the index that c later receives.
        nl.g_2 indices = l3_2.S(0, thresholds.b());
        ArrayList specs = new ArrayList(wk.p_2.w0(indices, 10));
        Iterator it = ((Iterable) indices).iterator();
        while (((nl.h_2) it).hasNext()) {
            int index = ((nl.h_2) it).b();
            specs.add(new t.e0_2(dampingRatio, stiffness, thresholds.a(index)));
        }
        this.target = specs;
    }

    /**
     * Kind 1 builds one spec with a fixed threshold of 0.01f, and c shares it for every index.
     */
    public MultiCallback(float dampingRatio, float stiffness) {
        this.kind = 1;
        this.target = new t.e0_2(dampingRatio, stiffness, 0.01f);
    }
}
