/*
 * Wires Hilt injection into a fragment that must be an OpenOrJoinTabFragment, because inject casts
 * this to that type. Either onAttach overload first builds a context wrapper around the host
 * context. Then inject takes the component from generatedComponent and fills the fragment's
 * navigator, styler, event bus, storage, resource and presenter fields. getContext and
 * onGetLayoutInflater hand out that wrapper, so inflated views share the fragment's component. The
 * component holder is built lazily under componentLock, and the injected flag makes every later
 * attach skip injection.
 */
package app.tabs.start;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.modules.ComponentStyler;

import app.checkin.ResourceHelper;

import app.di.AppComponent;
import app.di.AppComponent2;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import navigation.AppNavigator;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

import app.pepper.support.StorageHelper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import aa.HiltHelpers;
import app.debugconfig.NullChecks;
import qd.EventBus;
import ik.GeneratedComponentInterface;

/* Base fragment that sets up the Hilt component context and injects the start tab fragment's fields */
public abstract class HiltFragment<V extends MvpView, T extends BasePresenter, VB extends androidx.viewbinding.ViewBinding>
        extends BaseFragment<V, T, VB> implements GeneratedComponentInterface {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean retainContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are assigned, so a second onAttach does not inject again, since both
     * overloads can run.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // retainContext decides whether getContext still returns the wrapper after the
            // fragment's own context has become null.
            this.retainContext = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The same component object is cast to both StartTabComponent and AppComponent; any
            // other component type makes these casts throw ClassCastException.
            StartTabComponent injector = (StartTabComponent) generatedComponent();

            OpenOrJoinTabFragment tabFragment = (OpenOrJoinTabFragment) this;
            AppComponent appComponent = (AppComponent) injector;
            tabFragment.navigationCallback = (AppNavigator) appComponent.componentBuilder.navigatorProvider.get();
            AppComponent2 services = appComponent.serviceContainer;
            tabFragment.uiDecorator = (ComponentStyler) services.switchProvider17.get();
            tabFragment.eventBus = (EventBus) services.switchProvider6.get();
            tabFragment.storageHelper = (StorageHelper) services.switchProvider2.get();
            tabFragment.resourceManager = (ResourceHelper) services.switchProvider8.get();
            tabFragment.presenter = (StartTabViewModel) appComponent.startTabViewModelProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands super's default factory to HiltHelpers.getFragmentFactory and returns what it
        // builds, so view models of this fragment come from that factory.
        return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the fragment's wrapper context gives views inflated through it
        // a context tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // On the first attach the wrapper is still null and the check passes; a later attach
        // passes only if the wrapper's activity is the same activity instance.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the holder exists, and the
        // inner test stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.b();
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null unless retainContext is true; otherwise it gets the
        // wrapper, which is built first if needed.
        if (super.getContext() == null && !this.retainContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
