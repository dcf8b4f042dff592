/*
 * Base fragment that connects a screen to Hilt. It wraps the fragment's context and layout
 * inflater in Hilt's FragmentContextWrapper, creates the component holder lazily and injects the
 * fields once on attach. Both onAttach overloads first ensure the wrapped context exists and then
 * call inject, which reads each provider from the generated component and writes the value into
 * the screen. inject casts this to DebugFragment, so as written only that subclass can pass it.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin.TenantConfig;

import app.base.BaseFragment;
import app.base.MvpView;
import app.base.BasePresenter;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.pepper.support.StorageHelper;
import navigation.AppNavigator;
import app.modules.ComponentStyler;
import app.pepper.support.PepperRepository;
import app.pepper.support.LocationHolder;
import androidx.viewbinding.ViewBinding;
import support.HiltSupport;
import util.Checks;
import events.EventBus;
import app.checkin.ResourceManager;
import components.GeneratedComponentInterface;

public abstract class InjectableFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB>
        implements GeneratedComponentInterface {

    /**
     * The result of Checks.isContextFixDisabled for the attach context; when true, getContext
     * still returns the wrapper after the fragment's own context is gone.
     */
    public boolean hasBaseContext;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * holder visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the providers are read only on the first attach; later attaches keep the
     * values injected then.
     */
    public boolean injected = false;

    /**
     * The unlocked check avoids taking componentLock once the holder exists, and the locked check
     * stops two threads from both creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    /**
     * Builds the wrapper once, from the base context at the time of the call; later calls keep
     * that first wrapper.
     */
    private void ensureContext() {
        if (componentManager == null) {
            Context ctx = super.getContext();
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ctx, this);
            hasBaseContext = Checks.isContextFixDisabled(ctx);
        }
    }

    /**
     * Example: before attach, super.getContext() is null and hasBaseContext is false, so null is
     * returned. Otherwise the wrapper is created if needed and returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContext();
        return (Context) componentManager;
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast to DebugComponent and then to AppComponent. Each
            // field is filled from a provider's get, taken from componentBuilder, from
            // serviceContainer or from the component itself.
            DebugComponent entryPoint = (DebugComponent) generatedComponent();
            DebugFragment frag = (DebugFragment) this;
            AppComponent server = (AppComponent) entryPoint;
            frag.navigationCallback = (AppNavigator) server.componentBuilder.appNavigatorProvider.get();

            AppComponent2 spec = server.serviceContainer;
            frag.uiDecorator = (ComponentStyler) spec.stylerProvider.get();
            frag.eventBus = (EventBus) spec.eventBusProvider.get();
            frag.storageHelper = (StorageHelper) spec.storageHelperProvider.get();
            frag.resourceManager = (ResourceManager) spec.resourceManagerProvider.get();

            frag.presenter = (DebugPresenter) server.debugPresenterProvider.get();
            frag.currentSession = (LocationHolder) spec.locationHolderProvider.get();
            frag.configDataManager = (TenantConfig) spec.configDataManagerProvider.get();
            frag.debugSettings = (PepperRepository) spec.pepperRepositoryProvider.get();
        }
    }

    /**
     * Each inflater is cloned over a Hilt context wrapper, so views inflated by this fragment get
     * the wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltSupport.getFragmentFactory receives the default factory and returns the factory used
        // for this fragment's view models.
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper mgr = componentManager;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the
        // activity now attached; it fails when the fragment attaches again under a different
        // activity.
        boolean sameContext =
                mgr == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(mgr) == activity;

        HiltSupport.checkState(
                sameContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
