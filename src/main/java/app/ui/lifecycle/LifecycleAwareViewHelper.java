/*
 * Binds optional callbacks to the lifecycle of the LifecycleOwner the view tree supplies for a
 * view. The view and each non-null Runnable are kept only through SoftReferences, so the helper
 * holds none of them strongly. registerWhenAttached adds lifecycleObserver to that owner's
 * lifecycle at once if the view is attached. Otherwise it waits for the view's first attach, since
 * the owner is looked up from the view.
 */
package app.ui.lifecycle;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.elnono.tenants.tenantname.ui.customViews.lifecycle_aware.LifecycleAwareViewHelper$lifecycleObserver$1;

import java.lang.ref.SoftReference;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import app.debugconfig.NullChecks;

/* Helper class that wraps a view, managing its lifecycle callbacks via lifecycle observer */
public final class LifecycleAwareViewHelper {
    public final SoftReference viewRef;
    public final SoftReference attachedRef;
    public final SoftReference onAttach;
    public final SoftReference onDetach;
    public final SoftReference onResume;
    public final SoftReference onPause;
    public final SoftReference onStop;
    public final SoftReference onDestroy;
    public final LifecycleAwareViewHelper$lifecycleObserver$1 lifecycleObserver;

    public LifecycleAwareViewHelper(View view, Runnable onAttach, Runnable onDetach, Runnable onResume,
                                    Runnable onPause, Runnable onStop, Runnable onDestroy) {
        NullChecks.checkNotNullParameter(view, "view");
        this.viewRef = new SoftReference(view);
        this.attachedRef = new SoftReference(null);
        // A callback passed as null leaves its field null rather than a reference to null, so
        // readers must check the field for null before calling get().
        this.onAttach = onAttach != null ? new SoftReference(onAttach) : null;
        this.onDetach = onDetach != null ? new SoftReference(onDetach) : null;
        this.onResume = onResume != null ? new SoftReference(onResume) : null;
        this.onPause = onPause != null ? new SoftReference(onPause) : null;
        this.onStop = onStop != null ? new SoftReference(onStop) : null;
        this.onDestroy = onDestroy != null ? new SoftReference(onDestroy) : null;
        this.lifecycleObserver = new LifecycleAwareViewHelper$lifecycleObserver$1(this);
    }

    public final void registerWhenAttached() {
        // If the view has already been collected, nothing is registered and no listener is added.
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (view.isAttachedToWindow()) {
                addLifecycleObserver(this);
            } else {
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Removing itself first makes the listener one-shot, so later
                        // reattachments do not add the observer again.
                        v.removeOnAttachStateChangeListener(this);
                        addLifecycleObserver(LifecycleAwareViewHelper.this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }
    }

    /**
     * Does nothing when the view is gone or the tree has no LifecycleOwner, and nothing retries
     * afterwards.
     */
    public static final void addLifecycleObserver(LifecycleAwareViewHelper helper) {
        View view = (View) helper.viewRef.get();
        LifecycleOwner owner;
        if (view != null) {
            owner = ViewTreeLifecycleOwner.get(view);
        } else {
            owner = null;
        }
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(helper.lifecycleObserver);
            }
        }
    }
}
