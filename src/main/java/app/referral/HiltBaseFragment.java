/*
 * Supplies a Hilt-aware base for the referral screen: it wraps the fragment's context in a
 * FragmentContextWrapper and fills the fields of a ReferralFragment from the generated component.
 * Either onAttach overload creates the wrapper once and then injects once, guarded by the injected
 * flag, so a later attach does not replace dependencies. getContext and onGetLayoutInflater both
 * hand out wrapper-based contexts, so views and lookups see the component's context. The component
 * manager is created lazily under a lock and then shared by every call to generatedComponent.
 */
package app.referral;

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
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import navigation.AppNavigator;
import androidx.viewbinding.ViewBinding;
import core.Checks;
import events.EventBus;
import components.GeneratedComponentInterface;

/**
 * Base fragment whose dependencies are filled in from the Hilt fragment component.
 */
public abstract class HiltBaseFragment<V extends MvpView, T extends BasePresenter, VB
        extends ViewBinding> extends BaseFragment<V, T, VB>
        implements GeneratedComponentInterface {
    /**
     * Created on first need from the base context and reused afterwards; onAttach(Activity)
     * compares its activity with the newly passed one.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    public boolean contextReady;

    public HiltBaseFragment() {}

    /**
     * Does nothing once the wrapper exists, so the first base context seen is the one kept.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextReady = Checks.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no recorded readiness, callers get null instead
        // of a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory, which it receives as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Make sure we aren't creating a new context wrapper due to the passed in Activity when
        // the Fragment was already attached to a different one. This case
        // can occur if the same Fragment is added to different Activities.
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails with the message unless no wrapper exists yet or the wrapper's activity is this
        // same activity.
        dagger.hilt.internal.Preconditions.checkState((componentManager == null
                        || FragmentComponentManager.findActivity(
                                componentManager
                        ) == activity),
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper context so views inflated for this fragment resolve
        // through the component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;

    /**
     * Fills the fragment's dependencies from the generated component, only once.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before any provider is read, so a second onAttach call skips this whole block.
            injected = true;
            ReferralFragmentInjector injector = (ReferralFragmentInjector) generatedComponent();
            // Valid only when this object is a ReferralFragment; any other subclass fails at this
            // cast.
            ReferralFragment fragment = (ReferralFragment) this;
            AppComponent component = (AppComponent) injector;
            fragment.navigationCallback =
                    (AppNavigator) component.activityComponent.appNavigatorProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
            fragment.presenter = (ReferralViewModel) component.referralViewModelProvider.get();
            fragment.configDataManager = (TenantConfig) singletonComponent.tenantConfigProvider.get();
        }
    }

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Lazily creates the component manager and returns the component for this fragment.
     */
    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
