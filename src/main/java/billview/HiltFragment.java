/*
 * Fragment base that wires Hilt injection into the bill screen fragment. On attach it builds a
 * context wrapper bound to the fragment. It then injects once, taking the navigator, styler, event
 * bus, storage and resource helpers and the presenter from the generated component and storing
 * them in the fragment's fields. getContext and onGetLayoutInflater hand out wrapped contexts so
 * views inflated here reach the same component. The default view-model factory is routed through
 * HiltSupport.
 */
package billview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin.ResourceHelper;

import app.di.AppComponent;
import app.di.AppComponent2;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import androidx.viewbinding.ViewBinding;

import app.pepper.support.StorageHelper;

import app.modules.ComponentStyler;

import navigation.AppNavigator;

import common.Checks;
import support.HiltSupport;
import events.EventBus;
import component.GeneratedComponentInterface;

public abstract class HiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseFragment<V, T, VB>
        implements GeneratedComponentInterface {
    /**
     * Created lazily by generatedComponent under componentLock. It is volatile so the
     * double-checked null test sees a fully built manager when it is set from another thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Runs only while componentManager is null, so later attaches keep the first wrapper.
     * contextInjected decides whether getContext keeps returning the wrapper once the base context
     * is gone.
     */
    private void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                    (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment's dependencies on the first call; later calls do nothing.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component lookups, so a nested call during injection does
            // nothing.
            injected = true;
            Object component = generatedComponent();
            // Injection writes ViewBillFragment's fields, so the object must be a
            // ViewBillFragment.
            ViewBillFragment fragment = (ViewBillFragment) this;
            AppComponent component2 = (AppComponent) component;
            fragment.navigationCallback = (AppNavigator) (component2.componentBuilder.navigatorProvider.get());
            AppComponent2 appComponent = component2.serviceContainer;
            fragment.uiDecorator = (ComponentStyler) appComponent.uiDecoratorProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) appComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) appComponent.resourceManagerProvider.get();
            fragment.presenter =
                    (ViewBillPresenter) component2.viewBillPresenterProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                            new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.b();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when contextInjected is false, no context is reported, as
        // for a plain detached fragment.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper bound to this fragment, so views inflated from it
        // see the fragment's component.
        return inflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                inflaterOnGetLayoutInflater, this)
        );
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextInjected;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity from the one its
        // existing wrapper was built for.
        HiltSupport.checkState(
                componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
