/*
 * Adds Hilt injection to the password reset fragment. It wraps the fragment's context in a Hilt
 * context wrapper, creates the fragment component on first use, and fills the fragment's fields
 * from that component. On attach, the wrapper is created first and inject then runs once, taking
 * the navigator, styler, event bus, storage helper, resource helper and presenter from the
 * component's providers. getContext and onGetLayoutInflater both hand out Hilt wrappers, so
 * lookups and inflated views work through the Hilt context.
 */
package app.passwordreset;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.pepper.support.StorageHelper;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.checkin.ResourceHelper;
import navigation.AppNavigator;
import app.modules.ComponentStyler;
import androidx.viewbinding.ViewBinding;
import checks.Checks;
import support.HiltHelpers;
import events.AppEventBus;
import components.GeneratedComponentInterface;

/**
 * Hilt base of {@link PasswordResetFragment}: wraps the fragment context and injects the fragment's fields on attach.
 */
public abstract class BaseHiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseFragment<V, T, VB> implements GeneratedComponentInterface {

    /**
     * Context wrapper returned by {@link #getContext()}; created lazily.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When set, {@link #getContext()} returns the wrapper even while the fragment has no context.
     */
    public boolean canUseContext;

    /**
     * Lock for the one-time creation of componentHolder in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile, so the unlocked first read in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * Makes inject run only once, even though both onAttach overloads call it and the fragment may
     * be attached again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper from the base fragment context on the first call only; later calls keep
     * that first wrapper even after a new attach.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context when the wrapper is created and never updated
            // afterwards.
            canUseContext = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;

            // The casts here require the component to be the password reset component and this
            // object to be a PasswordResetFragment; any other subclass fails with a
            // ClassCastException.
            PasswordResetComponent injector = (PasswordResetComponent) generatedComponent();
            BaseFragment fragment = (PasswordResetFragment) this;
            AppComponent component = (AppComponent) injector;

            // The navigator comes from the activity-scoped component, while the remaining helpers
            // come from the singleton component.
            fragment.navigationCallback = (AppNavigator) component.activityComponent.navigatorProvider.get();
            AppComponent2 component2 = component.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) component2.componentStylerProvider.get();
            fragment.eventBus = (AppEventBus) component2.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) component2.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) component2.resourceManagerProvider.get();

            fragment.presenter = (PasswordResetViewModel) component.passwordResetPresenterProvider.get();
        }
    }

    /**
     * Creates the component manager once (double-checked) and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // componentHolder is set by this point, and the manager builds or returns the component
        // itself.
        return componentHolder.generatedComponent();
    }

    /**
     * Returns the Hilt context wrapper, or null while detached unless {@link #canUseContext} is set.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !canUseContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this fragment can be
        // created by Hilt.
        return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is already set when the wrapper is
        // built from it.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // the stored context must belong to the activity being attached
        HiltHelpers.checkState(componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // ensureComponentManager keeps the first wrapper, so only the check above catches a
        // reattach to a different activity.
        ensureComponentManager();
        inject();
    }

    /**
     * Inflates views with the Hilt context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a new wrapper around the base inflater on every call, unlike getContext, which
        // reuses a single cached wrapper.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
