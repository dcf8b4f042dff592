/*
 * Gives a fragment Hilt-managed dependency injection and a component-aware Context. On attach,
 * ensureComponentManager wraps the host context once. inject then pulls navigator, styler, event
 * bus, storage, resources and presenter from the lazily built component into the fragment's
 * fields. getContext and onGetLayoutInflater hand out the wrapped context so views and lookups see
 * it. The injected flag and the double-checked componentHolder keep injection and component
 * creation to a single run per instance.
 */
package dob;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import app.di.AppComponent;
import app.modules.ComponentStyler;
import navigation.AppNavigator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.pepper.support.StorageHelper;

import androidx.viewbinding.ViewBinding;
import checks.Checks;
import hilt.HiltSupport;
import events.EventBus;
import component.GeneratedComponentInterface;

public abstract class HiltViewBindingFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseFragment<V, T, VB>
        implements GeneratedComponentInterface {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * volatile so that the unlocked first null check in generatedComponent sees a holder another
     * thread finished building.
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
        // True on the first attach, when no wrapper exists yet, or when the wrapper belongs to the
        // same activity; attaching a reused instance to a different activity fails this check.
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
            // Built only once, and later attaches reuse this wrapper, which is why
            // onAttach(Activity) compares its activity.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, and null is returned unless contextAvailable
        // was set true; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper around itself so views inflated for this fragment
        // get the Hilt context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)

        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call inject, so the flag makes the field assignments happen only
        // once.
        if (!injected) {
            injected = true;
            // Precondition: the concrete subclass must be EnterDobFragment, and the component must
            // be both a DobComponent and an AppComponent, or these casts throw ClassCastException.
            EnterDobFragment enterDobFragment = (EnterDobFragment) this;
            DobComponent componentInterface = (DobComponent) generatedComponent();
            AppComponent daggerAppComponent = (AppComponent) componentInterface;
            enterDobFragment.navigationCallback = (AppNavigator) daggerAppComponent.componentBuilder.providerI.get();
            enterDobFragment.uiDecorator = (ComponentStyler) daggerAppComponent.serviceContainer.switchProvider17.get();
            enterDobFragment.eventBus = (EventBus) daggerAppComponent.serviceContainer.switchProvider6.get();
            enterDobFragment.storageHelper = (StorageHelper) daggerAppComponent.serviceContainer.switchProvider2.get();
            enterDobFragment.resourceManager = (ResourceHelper) daggerAppComponent.serviceContainer.switchProvider8.get();
            enterDobFragment.presenter = (DobValidationPresenter) daggerAppComponent.gson.get();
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
