/*
 * Adds a Hilt component and field injection to BaseBottomSheetDialog for the recommendation sheet.
 * On attach it wraps the fragment context once, then injects the styler, event bus and resource
 * helper into the base dialog's fields. getContext and the layout inflater both hand out that
 * wrapper. The component manager is created lazily with double-checked locking, and injectMembers
 * casts this to BasketFragment, so it serves only that subclass.
 */
package recommendations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.base.BaseBottomSheetDialog;
import app.checkin.ResourceHelper;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;


import androidx.viewbinding.ViewBinding;

import debugconfig.Extensions;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;
import hilt.HiltSupport;
import events.EventBus;

/**
 * Hilt base of the recommendation dialog: wraps the fragment context and injects its fields.
 */
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextInitialized;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextInitialized is false;
        // otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or the existing wrapper belongs to this same
        // activity, so reattaching to another activity fails.
        HiltSupport.checkState(componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        this.injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in the wrapper context lets views inflated by this fragment reach
        // the Hilt component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** The binding's inflate function; the dialog gives it under this name. */
    public abstract Function3 getAnalyticsEvent();

    /** The base dialog inflates the view through the function the dialog gives. */
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> getInflater() {
        return getAnalyticsEvent();
    }

    /** The injected resource helper, as the dialog reads it. */
    public final ResourceHelper getResourceManager() {
        return this.resourceManager;
    }

    public final void initContext() {
        // Creates the wrapper once; later calls keep the first wrapper and its flag value.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag keeps injection to one run, because both onAttach overloads call this method
        // and both can run for a single attach.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // Any other subclass fails this cast with ClassCastException.
            BaseBottomSheetDialog dialog = (BasketFragment) this;
            AppComponent2 appComponent = ((AppComponent) injector).singletonComponent;
            dialog.uiDecorator = (ComponentStyler) appComponent.componentStylerProvider.get();
            dialog.eventBus = (EventBus) appComponent.eventBusProvider.get();
            StorageHelper storageHelper = (StorageHelper) appComponent.storageHelperProvider.get();
            dialog.resourceManager = (app.checkin.ResourceManager) appComponent.resourceHelperProvider.get();
        }
    }
}
