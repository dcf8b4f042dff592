/*
 * Sets up dependency injection for the consent fragment. On attach it wraps the context in a Hilt
 * context wrapper, creates the fragment component once, and assigns providers' values to the
 * fields of the GdprFragment it is. ensureComponentManager builds the wrapper that getContext
 * returns and that injection relies on. generatedComponent creates the component manager once
 * under componentLock, and inject fills the navigator, styler, event bus, storage, resources,
 * presenter, tenant config and terms link styler. Both onAttach overloads run ensure and then
 * inject, and onGetLayoutInflater clones inflation into the wrapped context.
 */
package bindings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.TenantConfig;
import app.checkin.TermsLinkStyler;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.pepper.support.StorageHelper;
import app.modules.ComponentStyler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import navigation.AppNavigator;
import app.checks.Checks;
import app.common.HiltUtils;
import app.events.EventBus;
import app.checkin.ResourceManager;

public abstract class BaseConsentFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    /**
     * Taken from Checks.isGetContextFixDisabled when the wrapper is made. When false, getContext
     * returns null after the host context is gone.
     */
    public boolean hasContextWrapper;
    /**
     * Volatile so that a thread taking the unlocked path in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set before the fields are assigned, so a second onAttach call leaves them as they are.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        // The wrapper is made only once. A later attach keeps it, and the activity check in
        // onAttach(Activity) compares against it.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextWrapper = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public BaseConsentFragment() {
        super();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltUtils.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Assumes the component is an AppComponent and that this object is a GdprFragment; any
            // other subclass throws ClassCastException on these casts.
            BindingsComponent injector = (BindingsComponent) this.generatedComponent();
            GdprFragment fragment = (GdprFragment) this;
            AppComponent component = (AppComponent) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.navigator = (AppNavigator) activityComponent.navigatorProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.styler = (ComponentStyler) singletonComponent.stylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceManager) singletonComponent.resourceManagerProvider.get();
            fragment.presenter = (ConsentPresenter) component.consentPresenterProvider.get();
            fragment.configDataManager = (TenantConfig) singletonComponent.configDataManagerProvider.get();
            // termsTextHelper and navigator come from the activity component, the other shared
            // helpers from the singleton component, and the presenter from the component itself.
            fragment.termsTextHelper = (TermsLinkStyler) activityComponent.termsTextHelperProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's wrapped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject runs and before getContext hands it out.
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.viewComponentManager;
        // Passes false to HiltUtils.checkState, with the retained-fragment message, when an
        // existing wrapper belongs to a different activity than the one now attaching.
        HiltUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach, super.getContext() is null. Unless hasContextWrapper is set, null is
        // returned rather than a wrapper around a missing context.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureComponentManager();
        return this.viewComponentManager;
    }
}
