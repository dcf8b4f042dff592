/*
 * Hilt plumbing for a bottom-sheet dialog used as AccountAdapter. The component manager is created
 * lazily with double-checked locking, and the context wrapper is built once. Fields are injected
 * the first time either onAttach overload runs. getContext returns the wrapper, not the base
 * context, and the layout inflater is cloned with a wrapper so views see the same component.
 * inject depends on generatedComponent and on the instance really being an AccountAdapter.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetDialog;
import app.checkin.ResourceHelper;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import common.Checks;
import injection.HiltHelpers;
import events.EventBus;

public abstract class HiltFragmentWithBindingAlt<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    /**
     * Published under componentLock and read without it, so volatile is what makes the fast path
     * in generatedComponent see a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller while the manager is null pays for the lock. The inner re-check
        // stops a racing thread from replacing the manager.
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
        // Returns null before attach, unless contextInjected was already set true by
        // ensureContextWrapper.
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
        // Builds the wrapper only once. Later calls leave both hiltContext and contextInjected
        // untouched.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Guarded by injectionDone, so injection runs once however many times onAttach is called.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Both casts throw ClassCastException if the component is not an
            // AccountAdapterInjector or this sheet is not an AccountAdapter. This happens on first
            // attach, with the flag already set.
            AccountAdapterInjector accountAdapterInjector = (AccountAdapterInjector) generatedComponent();
            BaseBottomSheetDialog baseBottomSheetDialog = (AccountAdapter) this;
            AppComponent appComponent = (AppComponent) accountAdapterInjector;
            AppComponent2 appComponent2 = appComponent.serviceContainer;
            // uiDecorator, eventBus and resourceManager are written into the base class fields
            // from the component's serviceContainer.
            baseBottomSheetDialog.uiDecorator = (ComponentStyler) appComponent2.switchProvider17.get();
            baseBottomSheetDialog.eventBus = (EventBus) appComponent2.switchProvider6.get();
            StorageHelper storageHelper = (StorageHelper) appComponent2.switchProvider2.get();
            baseBottomSheetDialog.resourceManager = (ResourceHelper) appComponent2.switchProvider8.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // An existing wrapper tied to another activity makes checkState fail, so an instance
        // cannot be moved between activities.
        HiltHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
