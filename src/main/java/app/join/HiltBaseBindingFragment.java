/*
 * Adds Hilt injection to binding fragments and fills the join fragment's collaborators from the
 * application component. On attach, the host context is wrapped in a Hilt fragment context
 * wrapper, then injectIfNeeded casts the generated component to AppComponent and reads providers
 * from it. generatedComponent builds its FragmentComponentManager once under a lock. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so inflated views and callers see the
 * fragment component rather than the bare host. Injection happens at most once per instance,
 * guarded by the injected flag.
 */
package app.join;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;
import base.DefaultPresenter;

import app.checkin.ResourceHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.pepper.support.StorageHelper;

import app.di.AppComponent;
import app.di.AppComponent2;


import app.modules.ComponentStyler;

import navigation.AppNavigator;
import androidx.viewbinding.ViewBinding;
import checks.RuntimeChecks;
import injection.HiltHelpers;
import events.EventBus;
import components.GeneratedComponentInterface;

public abstract class HiltBaseBindingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentInterface {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * Guards only the creation of componentHolder; nothing else synchronizes on it.
     */
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Taken from RuntimeChecks when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after super.getContext() has gone null.
     */
    public boolean hiltContextFlag;

    /**
     * Set before any field is assigned, so a second onAttach overload in the same attach does not
     * inject twice.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call; later calls, including after a reattach, keep the
     * same wrapper and flag.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextFlag = RuntimeChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            injected = true;
            // The casts require this instance to be a JoinFragment whose component is an
            // AppComponent; any other combination throws ClassCastException here.
            JoinComponent component = (JoinComponent) generatedComponent();
            JoinFragment fragment = (JoinFragment) this;
            AppComponent appComponent = (AppComponent) component;

            fragment.navigationCallback = (AppNavigator) appComponent.componentBuilder.appNavigatorProvider.get();
            AppComponent2 dagger = appComponent.serviceContainer;

            fragment.uiDecorator = (ComponentStyler) dagger.switchProvider17.get();
            fragment.eventBus = (EventBus) dagger.switchProvider6.get();
            fragment.storageHelper = (StorageHelper) dagger.switchProvider2.get();
            fragment.resourceManager = (ResourceHelper) dagger.switchProvider8.get();
            // The presenter is created directly here, not taken from a provider like the other
            // fields.
            fragment.presenter = new DefaultPresenter();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips the lock once built, and the inner check
        // stops two threads from each creating a manager.
        if (this.componentHolder == null) {
            Object lock = this.componentLock;

            synchronized (lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when detached and the flag is false; otherwise the wrapper is created on
        // demand and returned.
        if (super.getContext() == null && !this.hiltContextFlag) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through HiltHelpers so view models requested by this
        // fragment can come from the component.
        return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first so super.getContext() is set before ensureComponentManager wraps it.
        super.onAttach(context);

        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater onto a wrapped context, so views inflated for this fragment resolve
        // their context through the fragment component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Once a wrapper exists, attaching to a different activity fails this check, because the
        // wrapper is never rebuilt for a new host.
        HiltHelpers.checkState(
                this.componentManager == null
                        || FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
