/*
 * Supplies Hilt injection and a component-wrapped Context to the history fragment. Each attach
 * makes sure one context wrapper exists and then runs inject. inject fills navigator, styler,
 * event bus, storage, resources, presenter and historyTracker from the component that
 * generatedComponent builds lazily. getContext and onGetLayoutInflater expose the wrapper so
 * inflated views and lookups resolve through it, and the injected flag limits injection to the
 * first attach.
 */
package history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import app.di.AppComponent;

import app.modules.ComponentStyler;
import navigation.AppNavigator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.pepper.support.StorageHelper;

import androidx.viewbinding.ViewBinding;
import hilt.HiltSupport;
import checks.Checks;
import events.EventBus;
import component.GeneratedComponentInterface;

public abstract class HiltHistoryFragmentBase<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseFragment<V, T, VB>
        implements GeneratedComponentInterface {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * Written under componentLock and read first without it, so it is volatile to make a fully
     * built holder visible across threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means first attach; otherwise the wrapper's activity must be the one
        // attaching now, or the state check fails with the retained-fragment message.
        boolean matchesContext = componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity;
        HiltSupport.checkState(
                matchesContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."

        );

        ensureComponentManager();
        inject();
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, from the host context at first attach.
            contextAvailable = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host yet, null is returned unless contextAvailable is true; in that case, or
        // once attached, the wrapper is made on demand and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone of the inflater bound to a wrapper, so views built for this
        // fragment resolve through the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)

        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one for ViewModels created from this fragment.
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // onAttach(Context) and onAttach(Activity) both end here, and the flag stops a second
        // round of provider lookups.
        if (!injected) {
            injected = true;
            // The concrete subclass has to be HistoryFragment, and the component both a
            // HistoryComponent and an AppComponent, or a ClassCastException is thrown.
            HistoryFragment historyFragment = (HistoryFragment) this;
            HistoryComponent componentInterface = (HistoryComponent) generatedComponent();
            AppComponent daggerAppComponent = (AppComponent) componentInterface;
            historyFragment.navigationCallback = (AppNavigator) daggerAppComponent.componentBuilder.providerI.get();
            historyFragment.uiDecorator = (ComponentStyler) daggerAppComponent.serviceContainer.switchProvider17.get();
            historyFragment.eventBus = (EventBus) daggerAppComponent.serviceContainer.switchProvider6.get();
            historyFragment.storageHelper = (StorageHelper) daggerAppComponent.serviceContainer.switchProvider2.get();
            historyFragment.resourceManager = (ResourceHelper) daggerAppComponent.serviceContainer.switchProvider8.get();
            historyFragment.presenter = (HistoryPresenter) daggerAppComponent.historyPresenterProvider.get();
            historyFragment.historyTracker = (LoadingManager) daggerAppComponent.componentBuilder.providerL.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }
}
