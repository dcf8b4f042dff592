/*
 * Base fragment that connects a presenter-driven screen to Hilt. It wraps the host context in a
 * Hilt fragment context wrapper, lazily builds the fragment's component manager and copies
 * provider instances into the concrete screen's fields. On attach, initContext creates the wrapper
 * once, and injectMembers then resolves the component through generatedComponent and fills the
 * fields a single time. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * and lookups see it instead of the raw host.
 */
package talvefen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import navigation.AppNavigator;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import common.FragmentContextHelper;
import app.debugconfig.m_2;
import events.EventBus;

public abstract class BaseHiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {

    /**
     * Created once by initContext and reused afterwards. onAttach(Activity) also uses it to find
     * the previously attached activity.
     */
    public ViewComponentManager.FragmentContextWrapper hiltManager;
    /**
     * Being volatile, together with componentLock, lets generatedComponent create the manager
     * lazily with double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result computed from the base context when the wrapper was first built. getContext
     * consults it when the base context is null.
     */
    public boolean compatContext;
    public final Object componentLock = new Object();
    /**
     * Makes injectMembers run its body once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    private void initContext() {
        // The null check fixes the wrapper and compatContext at first creation; later attaches
        // keep those first values.
        if (this.hiltManager == null) {
            this.hiltManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.compatContext = m_2.Z(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The instance must be a TalveFenFragment, or this cast throws.
            TalveFenFragment talveFenFragment = (TalveFenFragment) this;
            // generatedComponent creates the component manager on first use, so injection needs no
            // earlier setup call.
            AppComponent appComponent = (AppComponent) generatedComponent();
            talveFenFragment.navigationCallback = (AppNavigator) appComponent.componentBuilder.navigatorProvider.get();
            AppComponent2 appComponent2 = appComponent.serviceContainer;
            talveFenFragment.uiDecorator = (ComponentStyler) appComponent2.uiDecoratorProvider.get();
            talveFenFragment.eventBus = (EventBus) appComponent2.eventBusProvider.get();
            talveFenFragment.storageHelper = (StorageHelper) appComponent2.storageHelperProvider.get();
            talveFenFragment.resourceManager = (ResourceHelper) appComponent2.resourceManagerProvider.get();
            talveFenFragment.presenter = (TalveFenViewModel) appComponent.storageHelper.get();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // With no host context and compatContext false, the fragment reports no context. Otherwise
        // the wrapper is created if needed and returned, even when the base context is null.
        if (super.getContext() == null && !this.compatContext) {
            return null;
        }
        initContext();
        return this.hiltManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentContextHelper.defaultViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt wrapper around itself, so views inflated for this
        // fragment receive the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltManager;
        // The check passes only when no wrapper exists yet or the wrapper's activity is the one
        // now attaching, so reattaching to a different activity fails it.
        FragmentContextHelper.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }
}
