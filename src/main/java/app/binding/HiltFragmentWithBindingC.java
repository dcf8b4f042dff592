/*
 * Supplies Hilt injection to a PreorderQuantityDialog bottom sheet. The component manager is
 * created on demand, and the context is wrapped once per instance. Each onAttach overload ensures
 * the wrapper and then injects. getContext and the cloned layout inflater hand out component-aware
 * contexts, and the view-model factory is wrapped by HiltHelpers. Injection is guarded by
 * injectionDone, so repeated attach callbacks do not inject twice.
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

public abstract class HiltFragmentWithBindingC<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    /**
     * Volatile because it is read outside the lock; componentLock guards its only write.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The outer null test keeps later calls lock-free. The inner test covers a thread that
        // lost the race while waiting on componentLock.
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
        // Returns null before attach. Once contextInjected is true, the wrapper is returned even
        // when the base context is null.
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
        // Body runs once. Attaching again keeps the wrapper from the first attach, which
        // onAttach(Activity) verifies against the new activity.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before any lookup, so a failure below is not retried on the next attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object accountViewModel = generatedComponent();
            // Only a PreorderQuantityDialog passes this cast. Any other subclass throws
            // ClassCastException on first attach.
            BaseBottomSheetDialog baseBottomSheetDialog = (PreorderQuantityDialog) this;
            AppComponent appComponent = (AppComponent) accountViewModel;
            AppComponent2 appComponent2 = appComponent.serviceContainer;
            // The three dependencies are written into the base BaseBottomSheetDialog fields from
            // the serviceContainer providers.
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
        // Fails when the stored wrapper was made for another activity, so instances are not reused
        // across activities.
        HiltHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
