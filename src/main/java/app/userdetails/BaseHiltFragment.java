/*
 * Hilt plumbing for the user details fragment: it lazily builds a fragment component, wraps the
 * fragment's context so views and lookups reach that component, and copies dependencies into the
 * fragment's fields on attach. Both onAttach overloads call ensureComponentContext and then
 * injectFields. The shared injected flag makes injection happen once per instance. The view model
 * factory and layout inflater are also routed through Hilt.
 */
package app.userdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import androidx.viewbinding.ViewBinding;
import checks.Checks;
import events.EventBus;
import components.GeneratedComponentInterface;

/**
 * Subclasses must be UserDetailsFragment, because injectFields casts this to that type.
 */
public abstract class BaseHiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseFragment<V, T, VB> implements GeneratedComponentInterface {

    /**
     * Built on first need from the base context; getContext returns this wrapper, not the base
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextManager;

    /**
     * Result of Checks.isGetContextFixDisabled when the wrapper was built; when true, getContext
     * keeps returning the wrapper after the base context is gone.
     */
    public boolean contextReady;

    /**
     * Volatile so a thread that sees it non-null, without the lock, also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the fields are filled, so the second onAttach call finds it true and skips
     * injection.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the unlocked check avoids synchronizing on later calls, and the
     * locked check stops two threads from each creating a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs its body once; later calls keep the first wrapper even if the fragment is attached
     * again.
     */
    private void ensureComponentContext() {
        if (contextManager == null) {
            contextManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag above says the wrapper should still be
        // handed out.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return contextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The context wrapper must exist before injection, because generatedComponent resolves through
     * the attached fragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFields();
    }

    /**
     * Clones the inflater into the component-aware context, so views it inflates can reach the
     * fragment component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Fails with an IllegalStateException when an existing wrapper belongs to another activity,
     * for example a retained fragment reattached to a new activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextManager = this.contextManager;
        dagger.hilt.internal.Preconditions.checkState(
                contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFields();
    }

    public final void injectFields() {
        if (!injected) {
            injected = true;
            // Fills the fragment's dependencies from the Hilt component once.
            UserDetailsFragment_GeneratedInjector injector = (UserDetailsFragment_GeneratedInjector)
                    generatedComponent();
            BaseFragment fragment = (UserDetailsFragment) this;
            AppComponent component = (AppComponent) injector;
            fragment.navigationCallback = (AppNavigator) component.activityComponent.navigationCallbackProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) singletonComponent.resourceManagerProvider.get();
            // presenter and viewModel end up pointing at one and the same view model instance.
            fragment.presenter = (UserDetailsViewModel) component.userDetailsViewModelProvider.get();
            fragment.viewModel = fragment.presenter;
        }
    }
}
