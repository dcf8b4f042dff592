/*
 * Base fragment that plugs a product details screen into Hilt. It wraps the host context so that
 * lookups reach the fragment's component, clones the layout inflater with such a wrapper, and
 * injects dependencies once when attached. The component manager is created lazily under a lock
 * and shared by all later calls, and the context wrapper, once created, is reused for the life of
 * the fragment object. Injection requires this to be a ProductDetailsOC2Fragment, because it
 * writes that subclass's fields directly.
 */
package app.preorder.productdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;

import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import navigation.AppNavigator;
import common.HiltSupport;
import util.RuntimeChecks;
import events.EventBus;
import app.checkin.ResourceManager;
import components.GeneratedComponentInterface;

public abstract class InjectableFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB>
        implements GeneratedComponentInterface {
    /**
     * Set once and never cleared, so a later attachment keeps the wrapper built from the first
     * context.
     */
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectDependencies: both onAttach overloads call it, and the second call finds the
     * flag true and does nothing.
     */
    public boolean injected = false;

    /**
     * Creates the fragment context wrapper on first use.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read only after the wrapper exists. getContext uses it to decide whether to hand out
            // the wrapper while the fragment has no context of its own.
            contextReady = RuntimeChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextReady is still false, so callers
        // get null rather than a wrapper built around no context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =
                super.onGetLayoutInflater(
                        savedInstanceState);
        // The clone uses a wrapper built around the inflater, so views inflated through it can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails this check, because the kept wrapper
        // still points at the first activity.
        HiltSupport.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException for any other subclass.
            ProductDetailsOC2Fragment fragment = ((ProductDetailsOC2Fragment) this);
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            AppComponent activityComponentImpl = (AppComponent) activityComponent;
            fragment.navigationCallback = (AppNavigator) activityComponentImpl.componentBuilder.navigatorProvider.get();
            AppComponent2 appComponent2 = activityComponentImpl.serviceContainer;
            fragment.uiDecorator = (ComponentStyler) appComponent2.componentStylerProvider.get();
            fragment.eventBus = (EventBus) appComponent2.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) appComponent2.storageHelperProvider.get();
            fragment.resourceManager = (ResourceManager) appComponent2.resourceManagerProvider.get();
            // The presenter comes straight from the activity component, while the other fields
            // come from its service container.
            fragment.presenter = (ScreenBase) activityComponentImpl.productDetailsPresenterProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent2.tenantConfigProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still build only one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
