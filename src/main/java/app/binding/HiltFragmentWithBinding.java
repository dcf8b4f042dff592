/*
 * Gives a bottom-sheet dialog Hilt wiring on top of BaseBottomSheetDialog. generatedComponent
 * creates the FragmentComponentManager on first use, and ensureContextWrapper builds a single
 * component-aware context wrapper. onAttach, in either form, ensures that wrapper exists and then
 * injects. getContext and onGetLayoutInflater expose the wrapper, so anything inflated or resolved
 * through this sheet sees its component. injectionDone keeps injection to one pass per instance.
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

/**
 * Base for bottom sheets injected from the Hilt component. inject() casts this to EnterFieldBottomSheetDialog, so
 * only that subclass can use it.
 */
public abstract class HiltFragmentWithBinding<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    /**
     * Volatile because generatedComponent reads it without holding componentLock on the fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The first null check avoids the lock after initialisation. The check repeated inside the
        // lock ensures only one manager is ever assigned.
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
        // Returns null when the fragment has no base context and contextInjected is false, which
        // is the case before the first attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        // Otherwise the wrapper is created if needed and returned in place of the raw base
        // context.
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
        // Runs its body once; later calls keep the existing wrapper and the contextInjected value
        // computed with it.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injectionDone) {
            // Setting the flag first means a second onAttach call skips injection, even if the
            // first attempt threw part-way.
            this.injectionDone = true;
            Object emitterHolder = generatedComponent();
            // The fields are assigned through the BaseBottomSheetDialog type, so the base class's
            // uiDecorator, eventBus and resourceManager are the ones filled.
            BaseBottomSheetDialog baseBottomSheetDialog = (EnterFieldBottomSheetDialog) this;
            AppComponent appComponent = (AppComponent) emitterHolder;
            AppComponent2 appComponent2 = appComponent.serviceContainer;
            // Each value is fetched from the serviceContainer providers of the AppComponent
            // returned by generatedComponent.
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
        // Passes when no wrapper exists yet or when its activity is the one being attached; a
        // reattach to a different activity fails here.
        HiltHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
