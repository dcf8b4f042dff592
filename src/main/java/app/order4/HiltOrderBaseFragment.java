/*
 * Hilt wiring for ActiveOrderFragment: attaching wraps the host context once and copies the
 * navigator, styler, event bus, storage, resources, view model, map launcher and tenant config
 * from the generated component into the fragment's fields. Both onAttach overloads run
 * ensureComponentManager then inject, and the injected flag allows only the first copy. getContext
 * and the layout inflater return wrappers around the host rather than the host itself, and
 * generatedComponent builds its manager lazily under componentLock.
 */
package app.order4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkout.MapLauncher;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import app.modules.ComponentStyler;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.Checks;
import support.HiltHelpers;
import events.EventBus;

public abstract class HiltOrderBaseFragment <V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Created on first need by ensureComponentManager and kept afterwards, including after detach.
     */
    public ContextWrapper componentManager;

    /**
     * Read once, from the context present when the wrapper is first made; when set, getContext
     * still returns the wrapper while no context is attached.
     */
    public boolean hasHiltContext;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag stops the fields from being fetched twice.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // Throws ClassCastException unless this is an ActiveOrderFragment, and the component
            // must be an AppComponent.
            ActiveOrderFragment fragment = (ActiveOrderFragment) this;
            AppComponent component = (AppComponent) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            // navigationCallback and navigator come from the activity-level component, the view
            // model from AppComponent itself, and the rest from the singleton component.
            fragment.navigationCallback = (AppNavigator) activityComponent.navigationCallbackProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
            fragment.presenter = (ActiveOrderViewModel) component.activeOrderViewModelProvider.get();
            fragment.navigator = (MapLauncher) activityComponent.mapLauncherProvider.get();
            fragment.sessionStore = (TenantConfig) singletonComponent.tenantConfigProvider.get();
            // The order's status text reads the same settings as the base's configDataManager.
            fragment.configDataManager = fragment.sessionStore;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads racing here create one manager;
        // volatile lets readers outside the lock see it fully built.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no context to wrap unless the get-context fix is disabled
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        // Reached either with a host context or with hasHiltContext set; the wrapper made first is
        // returned on every later call.
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed through HiltHelpers.getFragmentFactory, and its result serves
        // ViewModels requested from this fragment without a factory of their own.
        return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this clone get a context wrapper holding this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must belong to the activity attaching now; a
        // retained fragment moved to a new activity instance fails this check.
        HiltHelpers.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
