/*
 * Lets an AwardItemSheet bottom sheet obtain its dependencies from Hilt. The first
 * generatedComponent call creates the FragmentComponentManager. ensureContextWrapper wraps the
 * base context once, and both onAttach overloads follow it with inject. getContext returns the
 * wrapper after attach, and onGetLayoutInflater clones the inflater around a wrapper so inflated
 * views share the component. Injection happens at most once because injectionDone is checked and
 * set first.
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
import app.pepper.orders.datamanager.base.BaseDataManager;
import app.pepper.support.StorageHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import common.Checks;
import injection.HiltHelpers;
import events.EventBus;

public abstract class HiltFragmentWithBindingB<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    /**
     * Volatile to pair with the unlocked read in generatedComponent; it is written only inside
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: one lock acquisition at most per racing thread, and never more
        // than one manager assigned.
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
        // Returns null until the first attach supplies a base context, unless contextInjected is
        // already true.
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
        // The wrapper is fixed on first use, and contextInjected is computed from the same base
        // context at that moment.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The first attach does the work; the flag turns every later call into a no-op, including
        // after an exception in the lookups below.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // generatedComponent's result is cast to AwardItem and then to AppComponent, and this
            // fragment is cast to AwardItemSheet. Any mismatch throws ClassCastException here.
            AwardItem awardItem = (AwardItem) generatedComponent();
            BaseBottomSheetDialog baseBottomSheetDialog = (AwardItemSheet) this;
            AppComponent appComponent = (AppComponent) awardItem;
            AppComponent2 appComponent2 = appComponent.serviceContainer;
            // The styler, event bus and resource helper go into BaseBottomSheetDialog fields from
            // the serviceContainer providers.
            baseBottomSheetDialog.uiDecorator = (ComponentStyler) appComponent2.switchProvider17.get();
            baseBottomSheetDialog.eventBus = (EventBus) appComponent2.switchProvider6.get();
            StorageHelper storageHelper = (StorageHelper) appComponent2.switchProvider2.get();
            baseBottomSheetDialog.resourceManager = (ResourceHelper) appComponent2.switchProvider8.get();
            // The data manager comes from componentBuilder rather than serviceContainer.
            BaseDataManager baseDataManager = (BaseDataManager) appComponent.componentBuilder.dataManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // Rejects an attach to a different activity than the one the wrapper already points at.
        HiltHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
