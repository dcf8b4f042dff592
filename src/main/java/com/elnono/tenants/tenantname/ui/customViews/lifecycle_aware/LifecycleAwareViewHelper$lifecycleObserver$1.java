/*
 * Relays lifecycle events of an owner to optional callbacks stored on a LifecycleAwareViewHelper.
 * Each event reads the helper's matching Reference and runs its Runnable only if both the
 * reference and its referent are non-null, so an unset or cleared callback is skipped silently.
 * onCreate runs the helper's onAttach callback and onStart runs its onDetach callback; the other
 * events use the callback named after them. onDestroy also removes the helper's lifecycleObserver
 * from the owner held in attachedRef and then clears that reference.
 */
package com.elnono.tenants.tenantname.ui.customViews.lifecycle_aware;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.Reference;

import app.ui.lifecycle.LifecycleAwareViewHelper;

public final class LifecycleAwareViewHelper$lifecycleObserver$1 implements DefaultLifecycleObserver {
    /**
     * The callback references are read fresh from this helper at every event, so a callback
     * replaced on the helper takes effect at the next event.
     */
    public final LifecycleAwareViewHelper helper;

    public LifecycleAwareViewHelper$lifecycleObserver$1(LifecycleAwareViewHelper viewHelper) {
        this.helper = viewHelper;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner it) {
        Reference isDestroyed;
        isDestroyed = this.helper.onAttach;
        if (isDestroyed != null) {
            Runnable runnable = (Runnable) isDestroyed.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner it) {
        Reference attached;
        Reference referenceDestroy;
        LifecycleAwareViewHelper viewHelper = this.helper;
        referenceDestroy = viewHelper.onDestroy;
        if (referenceDestroy != null) {
            Runnable runnable = (Runnable) referenceDestroy.get();
            if (runnable != null) {
                runnable.run();
            }
        }
        // The destroy callback has already run at this point. attachedRef is dereferenced without
        // a null check, so the helper must have it set before onDestroy fires; only its referent
        // may be gone.
        attached = viewHelper.attachedRef;
        LifecycleOwner owner = (LifecycleOwner) attached.get();
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(viewHelper.lifecycleObserver);
            }
        }
        // The reference is cleared even when the owner was already gone, so later reads of
        // attachedRef find it empty.
        attached.clear();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner it) {
        Reference referencePause;
        referencePause = this.helper.onPause;
        if (referencePause != null) {
            Runnable runnable = (Runnable) referencePause.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner it) {
        Reference referenceResume;
        referenceResume = this.helper.onResume;
        if (referenceResume != null) {
            Runnable runnable = (Runnable) referenceResume.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner it) {
        Reference referenceStart;
        referenceStart = this.helper.onDetach;
        if (referenceStart != null) {
            Runnable runnable = (Runnable) referenceStart.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner it) {
        Reference referenceStop;
        referenceStop = this.helper.onStop;
        if (referenceStop != null) {
            Runnable runnable = (Runnable) referenceStop.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
