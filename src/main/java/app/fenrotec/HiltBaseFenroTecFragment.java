/*
 * Adds Hilt injection to the custom split-amount fragment. Either onAttach overload makes sure the
 * wrapped context exists and then injects once. Injection fills the fragment's fields from the
 * AppComponent that generatedComponent builds lazily. getContext and onGetLayoutInflater give out
 * the wrapped context, so lookups and inflation go through the fragment's component.
 */
package app.fenrotec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;


import app.di.AppComponent;
import app.di.AppComponent2;

import navigation.AppNavigator;

import app.modules.ComponentStyler;


import androidx.viewbinding.ViewBinding;
import app.checks.FragmentChecks;
import app.util.ContextUtils;
import app.events.EventBus;
import app.hilt.GeneratedComponentInterface;

/**
 * Hilt-injected base for the bill split custom amount fragment.
 */
public abstract class HiltBaseFenroTecFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseMvpFragment<V, T, VB> implements GeneratedComponentInterface {

    /**
     * Made once from the host context by ensureComponentManager and then kept, so later calls
     * reuse the same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;

    /**
     * Volatile because generatedComponent reads it without the lock before deciding whether to
     * lock and build it.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();

    /**
     * Set on the first injectFragment call, so attaching through both onAttach overloads injects
     * only once.
     */
    public boolean injected;

    public HiltBaseFenroTecFragment() {
        this.injected = false;
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock keeps two racing threads from each building a
        // component manager.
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
        // Gives null only while there is no host context and contextReady is false. After that,
        // the wrapper replaces the host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentChecks.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checks that a repeat attach is to the same activity as the existing wrapper's; with no
        // wrapper yet, the condition is true.
        FragmentChecks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach because ensureComponentManager reads super.getContext, which
        // is null before the fragment is attached.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives new views the wrapped context rather than the
        // activity's own.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // These casts hold only for a FenroTecCustomFragment built by an AppComponent. Any
            // other subclass throws ClassCastException here.
            Object injector = this.generatedComponent();
            FenroTecCustomFragment fragment = (FenroTecCustomFragment) this;
            AppComponent component = (AppComponent) injector;
            AppComponent2 serviceComponent = component.serviceContainer;
            fragment.uiDecorator = (ComponentStyler) serviceComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) serviceComponent.eventBusProvider.get();
            serviceComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) serviceComponent.resourceHelperProvider.get();
            fragment.navigator = (AppNavigator) component.componentBuilder.navigatorProvider.get();
            fragment.configDataManager = (TenantConfig) serviceComponent.tenantConfigProvider.get();
            // The navigator comes from the activity component in componentBuilder; the presenter
            // and the other fields come from the app-level component or its service container.
            fragment.presenter = (FenroTecPresenter) component.splitBillPresenterProvider.get();
        }
    }

}
