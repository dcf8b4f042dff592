/*
 * Hilt-style base for a tip dialog. The component manager is created lazily, the fragment's
 * context is wrapped once, and fields are injected when the fragment attaches. Either onAttach
 * overload runs ensureContextWrapper and then inject. getContext, the view-model factory and the
 * layout inflater all route through this fragment's component. The call to inject needs
 * generatedComponent, which builds the manager on first use, so no set-up order is required beyond
 * attaching.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialog;
import app.checkin.TenantConfig;
import app.checkin.TipCalculator;
import app.di.AppComponent;
import app.modules.ComponentStyler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import common.Checks;
import injection.HiltHelpers;

public abstract class HiltBindingSheetB<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {
    /**
     * Written once under componentLock. Volatile so that readers outside the lock never see a
     * half-constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check prevents a second
        // manager when two threads race here.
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
        // Before attach the base context is null and contextInjected is false, so callers get null
        // instead of a wrapper around nothing.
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
        // Creates the wrapper on first need only. contextInjected is decided at the same moment
        // and is never updated afterwards.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs only once: the first attach fills the fields and any later call returns at once.
     */
    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object injector = generatedComponent();
            // Any subclass other than SetDefaultTipDialog fails here with ClassCastException on
            // first attach. Because injectionDone is already true, that failure is not retried.
            SetDefaultTipDialog setDefaultTipDialog = (SetDefaultTipDialog) this;
            AppComponent appComponent = (AppComponent) injector;
            setDefaultTipDialog.uiDecorator = (ComponentStyler) appComponent.serviceContainer.switchProvider17.get();
            TenantConfig tenantConfig = (TenantConfig) appComponent.serviceContainer.switchProvider9.get();
            // The tip calculator comes from componentBuilder, while the styler comes from the
            // serviceContainer providers.
            setDefaultTipDialog.tipManager = (TipCalculator) appComponent.componentBuilder.tipManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // A non-null wrapper must belong to the activity now being attached; otherwise checkState
        // fails with the message given.
        HiltHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
