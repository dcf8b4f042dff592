/*
 * Gives the login fragment Hilt injection. It creates a FragmentComponentManager when first
 * needed, wraps the host context in a FragmentContextWrapper, and fills the fragment's navigator,
 * styler, event bus, storage, resource helper and presenter from the generated component. Either
 * onAttach overload runs initComponentManager and then inject, and inject reaches the component
 * through generatedComponent. getContext and onGetLayoutInflater return the wrapped context
 * instead of the host's own context.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.pepper.support.StorageHelper;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.checkin.ResourceHelper;
import navigation.AppNavigator;
import app.modules.ComponentStyler;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import common.Checks;
import support.HiltSupport;
import events.EventBus;

public abstract class HiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * generatedComponent creates this once, under componentLock. It is volatile so that the
     * unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * getContext reads this flag: when it is true, the wrapper is returned even after the host
     * context has become null.
     */
    public boolean hasParentContext;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps dependencies from being assigned
     * twice.
     */
    public boolean injected = false;

    /**
     * Once the wrapper exists, later calls do nothing, so it stays bound to the first host
     * context; onAttach(Activity) relies on this to compare activities.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated fragment component.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // This assumes the instance is a LoginFragment. The navigator comes from the
            // activity-level component, and the other helpers and the presenter come from the
            // singleton component and the login view model provider.
            LoginComponent injector = (LoginComponent) generatedComponent();
            BaseFragment fragment = (LoginFragment) this;
            AppComponent component = (AppComponent) injector;
            fragment.navigator = (AppNavigator) component.activityComponent.appNavigatorProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.componentStyler = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceHelper = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
            fragment.presenter = (LoginViewModel) component.loginViewModelProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and hasParentContext is false. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context means views inflated here carry this
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // On a first attach the wrapper is null and the check passes. On a repeat attach the
        // wrapper's activity must be the same instance, or checkState fails with this message.
        HiltSupport.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
