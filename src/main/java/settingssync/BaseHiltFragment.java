/*
 * Hilt plumbing for a presenter-driven fragment: on attach it wraps the host context in a
 * fragment-scoped Hilt context and copies dependencies from the fragment component's providers
 * into the fragment's fields. Both onAttach overloads run ensureComponentManager and then
 * injectIfNeeded, and the injected flag turns any repeat into a no-op. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the raw context. The component is built
 * lazily on first request. Injection casts this to SignUpFragment, so only that subclass can
 * attach.
 */
package settingssync;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.TermsLinkStyler;

import navigation.AppNavigator;

import app.modules.ComponentStyler;

import app.pepper.support.StorageHelper;

import androidx.viewbinding.ViewBinding;
import checks.RuntimeChecks;
import common.CommonUtils;
import bus.EventBus;
import inject.GeneratedComponentInterface;

public abstract class BaseHiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentInterface {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean componentAttached;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once. componentAttached is read from the base context at that moment
     * and is not updated later.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentAttached = RuntimeChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked with a volatile field: the check inside the lock stops two racing threads
        // from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fragment's dependencies from the Hilt component, only once.
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before the lookups, so if a cast or provider below throws, later attach calls skip
        // injection rather than retry it.
        this.injected = true;
        Object injector = generatedComponent();
        SignUpFragment fragment = (SignUpFragment) this;
        AppComponent component = (AppComponent) injector;
        AppComponent appComponent = component;
        fragment.navigator = (AppNavigator) appComponent.navigatorProvider.get();
        AppComponent activityComponent = component;
        fragment.uiDecorator = (ComponentStyler) activityComponent.componentStylerProvider.get();
        fragment.eventBus = (EventBus) activityComponent.eventBusProvider.get();
        fragment.storageHelper = (StorageHelper) activityComponent.storageHelperProvider.get();
        fragment.resourceManager = (ResourceHelper) activityComponent.resourceHelperProvider.get();
        fragment.presenter = (SignUpViewModel) component.signUpViewModelProvider.get();
        fragment.configDataManager = (TenantConfig) activityComponent.tenantConfigProvider.get();
        TermsLinkStyler termsLinkStyler = (TermsLinkStyler) appComponent.termsLinkStylerProvider.get();
    }

    @Override
    public void onAttach(Context context) {
        // The androidx Fragment's onAttach(Context) calls onAttach(Activity) when a host activity
        // exists, so the wrapper and injection usually happen there and the two calls below return
        // early.
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // On the first attach no wrapper exists and the check passes. A retained fragment
        // reattached to another activity finds the old activity in its wrapper and fails the
        // check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        CommonUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and componentAttached is false.
        // componentAttached is set together with the wrapper, so once it is true the existing
        // wrapper is returned even after detach.
        if (super.getContext() == null && !this.componentAttached) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
