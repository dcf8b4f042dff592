package app.pat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseMvpFragment;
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
import hilt.HiltInternal;
import events.EventBus;
import components.GeneratedComponentInterface;

/**
 * Base fragment of the pay-at-table dialogs whose dependencies are filled in from the Hilt
 * fragment component.
 */
public abstract class PatBaseFragment<V extends MvpView, T extends BasePresenter, VB
        extends ViewBinding> extends BaseMvpFragment<V, T, VB>
        implements GeneratedComponentInterface {

    /**
     * Context wrapper returned by getContext. It is created once, on the first attach or the first
     * non-null getContext call.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    public boolean contextReady;

    public PatBaseFragment() {}

    /**
     * Creates the wrapper only once. contextReady keeps getContext returning the wrapper after the
     * base context is gone.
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
        // Before attach, with no ready context recorded, this returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create view models, with the superclass factory as the fallback.
        return HiltInternal.createViewModelFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass must run first so the wrapper captures the attached base context.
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
        // Passes only if there is no wrapper yet or the wrapper belongs to the same activity.
        HiltInternal.checkSingleContext((componentManager == null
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
        // Inflated views see a context wrapper bound to this dialog.
        return inflater.cloneInContext(
                (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;

    /**
     * Fills the dialog's dependencies from the generated component, only once.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the providers run, so injection happens once even if a provider throws or
            // the call reenters.
            injected = true;
            PreOrderView injector = (PreOrderView) generatedComponent();
            // Assumes the only subclass is StartOrderInputDialog. Any other subclass throws
            // ClassCastException here.
            StartOrderInputDialog fragment = (StartOrderInputDialog) this;
            AppComponent component = (AppComponent) injector;
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            // Obtained from the provider but not kept by this dialog.
            StorageHelper storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.storageHelper = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
            // The navigator comes from the activity component, so it follows the host activity
            // rather than the singleton scope.
            fragment.navigator = (AppNavigator) component.activityComponent.appNavigatorProvider.get();

            fragment.configDataManager = (TenantConfig) singletonComponent.tenantConfigProvider.get();
            fragment.presenter = (OrderStartPresenter) component.orderStartPresenterProvider.get();
        }
    }

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Lazily creates the component manager and returns the component for this fragment.
     */
    @Override
    public final Object generatedComponent() {

        // Double-checked locking. The volatile field makes a manager created on one thread visible
        // to all.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    // The pay-at-table dialogs name the bottom sheet's contract in their own words: the binding
    // inflater, the log tag (the screen name it logs), setupViews and their MvpView. These bridge
    // the two.

    public abstract kotlin.jvm.functions.Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> getBindingInflater();

    public abstract String getLogTag();

    public abstract void setupViews();

    public abstract MvpView getMvpView();

    @Override
    public final kotlin.jvm.functions.Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> getInflater() {
        return getBindingInflater();
    }

    @Override
    public final String getScreenName() {
        return getLogTag();
    }

    @Override
    public final void initViews() {
        setupViews();
    }

    @Override
    public final MvpView getViewContract() {
        return getMvpView();
    }

    /** The injected component styler, under the name the dialogs style their views with. */
    public final ComponentStyler getStyleApplier() {
        return getUiDecorator();
    }
}
