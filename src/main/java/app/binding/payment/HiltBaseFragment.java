/*
 * Adds dependency injection and a wrapped context to a bottom-sheet dialog fragment. The first
 * attach builds one context wrapper and injects fields once from a component that is created
 * lazily under a lock. After that, getContext and the layout inflater hand out the wrapped
 * context, so inflated views and view models resolve through this fragment's component. inject
 * casts the instance to RegisterPaymentMethodFragment and the component to its injector, so it
 * requires that concrete subclass.
 */
package app.binding.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetDialog;
import app.checkin.CheckinManager;
import app.di.AppComponent;
import app.di.FragmentComponent;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import runtime.KotlinRuntime;
import sdk.HiltHelpers;
import events.EventBus;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent never sees a manager that
     * is only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run, or when the fragment is attached
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the work starts, so a re-entrant attach during injection does not inject
            // twice.
            this.injected = true;
            RegisterPaymentMethodFragmentInjector injector = (RegisterPaymentMethodFragmentInjector) generatedComponent();
            BaseBottomSheetDialog dialog = (RegisterPaymentMethodFragment) this;
            // All four fields come from the application component's providers reached through the
            // fragment component.
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            dialog.uiDecorator = (ComponentStyler) appComponent.componentStylerProvider.get();
            dialog.eventBus = (EventBus) appComponent.eventBusProvider.get();
            StorageHelper storageHelper = (StorageHelper) appComponent.storageHelperProvider.get();
            dialog.checkinManager = (CheckinManager) appComponent.checkinManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper hiltContextWrapper2 = this.hiltContextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the same activity, or checkState fails with the message.
        boolean sameActivity = hiltContextWrapper2 == null || FragmentComponentManager.findActivity(hiltContextWrapper2) == activity;
        HiltHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the wrapper gives views created by this fragment the
        // wrapped context, not the plain activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null, so this returns null unless ensureContext
        // already recorded hasBaseContext as true. In that case the existing wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment are created
        // through the helper's fragment factory.
        return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.hiltContextWrapper == null) {
            Context context = super.getContext();
            this.hiltContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records the helper's answer for the current base context. getContext uses it to
            // decide whether to keep returning the wrapper once the fragment's own context is
            // null.
            this.hasBaseContext = KotlinRuntime.isGetContextFixDisabled(super.getContext());
        }
    }
}
