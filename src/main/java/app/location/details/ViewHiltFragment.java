/*
 * Adds Hilt field injection to a BaseFragment and casts itself to LocationDetailsFragment when
 * filling fields. Attaching wraps the host context once, builds a FragmentComponentManager on
 * demand, and copies shared services, a LocationDetailsViewModel and a HomePresenter out of its
 * providers a single time. getContext returns the wrapped context, and onGetLayoutInflater clones
 * into it, so inflated views share it.
 */
package app.location.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.factories.HomePresenter;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import navigation.AppNavigator;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import hilt.HiltSupport;
import util.Checks;
import bus.EventBus;

public abstract class ViewHiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Lazily created; volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Result of Checks.retainsContext on the first host context; when true, getContext still
     * returns the wrapper after the fragment's own context is null.
     */
    public boolean hasContext;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Flipped before injection, so the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, and that first context is kept afterwards.
     */
    private void initContextManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = Checks.retainsContext(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // navigator, the view model and the HomePresenter come from the component itself; the
            // shared services come from its singletonComponent.
            LocationDetailsComponent injector = (LocationDetailsComponent) generatedComponent();
            LocationDetailsFragment locationDetailsFragment = (LocationDetailsFragment) this;
            AppComponent component = (AppComponent) injector;
            locationDetailsFragment.navigator = (AppNavigator) component.navigatorProvider.get();
            AppComponent2 appComponent2 = component.singletonComponent;
            locationDetailsFragment.styler = (ComponentStyler) appComponent2.stylerProvider.get();
            locationDetailsFragment.eventBus = (EventBus) appComponent2.eventBusProvider.get();
            locationDetailsFragment.storageHelper = (StorageHelper) appComponent2.storageHelperProvider.get();
            locationDetailsFragment.resourceManager = (ResourceHelper) appComponent2.resourceManagerProvider.get();
            locationDetailsFragment.viewModel = (LocationDetailsViewModel) component.locationViewModelProvider.get();
            // storageHelper and pepperStorageHelper are both read from storageHelperProvider;
            // whether they are one object depends on that provider's scope.
            locationDetailsFragment.pepperStorageHelper = (StorageHelper) appComponent2.storageHelperProvider.get();
            locationDetailsFragment.ctaListenerFactory = (HomePresenter) component.homePresenterProvider.get();
            locationDetailsFragment.configDataManager = (TenantConfig) appComponent2.configDataManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() available to initContextManager.
        super.onAttach(context);
        this.initContextManager();
        this.injectFields();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and none was retained; otherwise returns
        // the wrapper.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initContextManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the cache is still empty; the inner check keeps a racing
        // thread from replacing a manager already made.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here receive a context wrapper bound to this fragment instead of the
        // inflater's plain context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity hiltInternalFactory) {
        super.onAttach(hiltInternalFactory);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A fragment brought back under a different activity would keep a wrapper for the old one;
        // checkState rejects that with the given message.
        HiltSupport.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == hiltInternalFactory, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextManager();
        injectFields();
    }
}
