/*
 * Connects this abstract fragment to Hilt. It builds its component lazily, wraps the host context
 * and the layout inflater in Hilt context wrappers, and fills the concrete fragment's fields from
 * that component. Both onAttach overloads run ensureComponentManager and then inject. The wrapper
 * is therefore built on the first attach and reused afterwards, and injectionDone limits field
 * injection to one run. getContext and inflated views see the wrapper rather than the raw host
 * context.
 */
package app.actions;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.AppComponent;
import app.di.AppComponent2;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import app.modules.ComponentStyler;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.Checks;
import hilt.HiltFactories;
import bus.EventBus;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Only ActionDetailsFragment can extend this class, because inject casts this to it and any other
 * subclass fails there with a ClassCastException.
 */
public abstract class ActionDetailsBaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * It is volatile so that the double-checked locking in generatedComponent() hands other
     * threads a fully built object.
     */
    public volatile g_2 generatedComponent;
    /**
     * Set from Checks.isHiltContext when the wrapper is built; when true, getContext still returns
     * the wrapper while the host context is null.
     */
    public boolean needsHiltContext;
    public final Object componentLock = new Object();
    /**
     * Guards inject so a later attach does not repeat field injection; nothing in this class
     * resets it.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // The outer null check avoids locking once the component exists; this inner check
                // stops two threads that both saw null from building two of them.
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, this returns null unless needsHiltContext was set
        // earlier.
        if (super.getContext() == null && !this.needsHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the default inflater's settings but gives it the Hilt wrapper context, so
        // views inflated through it reach this fragment through that context.
        return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }

    public final void inject() {
        if (!this.injectionDone) {
            // The flag is set before the casts and provider calls, so if any of them throws, the
            // next attach does not retry injection.
            this.injectionDone = true;
            // Field injection from the generated components.
            ActionDetailsFragmentInjector injector = (ActionDetailsFragmentInjector) generatedComponent();
            ActionDetailsFragment fragment = (ActionDetailsFragment) this;
            AppComponent component = (AppComponent) injector;
            // navigator is the only field taken from the activity-level component; presenter comes
            // from component itself and all the others from singletonComponent.
            fragment.navigator = (AppNavigator) component.activityComponent.navigatorProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.componentStyler = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceHelper = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
            fragment.presenter = (ActionDetailsViewModel) component.actionDetailsViewModelProvider.get();
            fragment.configDataManager = (TenantConfig) singletonComponent.tenantConfigProvider.get();
        }
    }

    private void ensureComponentManager() {
        // Built once from the host context and never cleared, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.needsHiltContext = Checks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Only this overload checks. An existing wrapper bound to another activity makes
        // checkState fail with this message rather than be reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
