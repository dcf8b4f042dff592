/*
 * Wires a dialog fragment into Hilt. generatedComponent lazily builds one
 * FragmentComponentManager, ensureContextWrapper wraps the base context once, and both onAttach
 * overloads then call inject. getContext and the layout inflater hand out the wrapped context, so
 * views inflated here resolve bindings from this fragment's component. injectionDone makes inject
 * run at most once per instance, even when both onAttach overloads are called.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialog;
import app.di.AppComponent;
import app.modules.ComponentStyler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import common.Checks;
import injection.HiltHelpers;

/**
 * Base for dialogs injected from the Hilt component. inject() casts this to EnterFieldDialog
 * and sets only uiDecorator.
 */
public abstract class HiltBindingSheet<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless ensureContextWrapper recorded contextInjected as
        // true. In that case the stored wrapper keeps being returned after the base context is
        // gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelpers.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and never cleared, so a later attach reuses it. That is why
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injectionDone) {
            // The flag is raised before the cast and the provider lookups, so an injection that
            // throws is not attempted again.
            this.injectionDone = true;
            ((EnterFieldDialog) this).uiDecorator = (ComponentStyler) ((AppComponent) generatedComponent()).serviceContainer.switchProvider17.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // Fails when this instance is attached again to an activity other than the one its
        // existing wrapper was built for.
        HiltHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
