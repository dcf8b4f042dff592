/*
 * Gives the anchor fragment Hilt-style dependency injection. A component manager is created
 * lazily, and the fragment's Context and layout inflater are wrapped so that views see that
 * component. Fields are filled when the fragment attaches: either onAttach overload wraps the
 * context first and then injects, and the injected flag makes the second call a no-op. Field
 * injection casts this fragment to AnchorFragment and the component to AnchorComponent and
 * AppComponent, so only that subclass, under that component, can be attached.
 */
package app.anchor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import androidx.viewbinding.ViewBinding;
import app.checkin.AnchorCheckInManager;
import app.checkin.CheckInStore;
import app.checkin.PaymentTypeResolver;
import app.checkin.PermissionRequestManager;
import app.checkin.PermissionsViewModel;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ModuleItemFactory;
import app.modules.ComponentStyler;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import common.HiltSupport;
import util.Checks;
import bus.EventBus;
import app.checkin.AvatarPicker;
public abstract class InjectableFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {

    /**
     * Null until the first initComponentManager call; once set, it is reused as the Context for
     * the rest of the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    /**
     * Read from the platform context in the same step that creates the wrapper, and consulted by
     * getContext when the platform context is null.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock;
    public boolean injected = false;

    public InjectableFragment() {
        this.componentLock = new Object();
    }

    private void initComponentManager() {
        // The wrapper is built only once; later calls, including the second onAttach, leave it and
        // the flag unchanged.
        if (viewComponentManager == null) {
            final Context context = super.getContext();
            viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = Checks.isContextFixEnabled(super.getContext());
        }
    }

    // Fills the fragment's fields from the generated component; runs only once.
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // Providers come from three places: activityComponent gives the navigator, avatar,
        // permission and check-in prompt objects; serviceContainer gives styling, bus, storage,
        // resources, payment type and tenant config; the component itself gives the presenter,
        // module factory and check-in store.
        AnchorComponent generatedComponent = (AnchorComponent) generatedComponent();
        AnchorFragment fragment = ((AnchorFragment) this);
        AppComponent component = (AppComponent) generatedComponent;
        ActivityComponentImpl activityComponent = component.componentBuilder;

        fragment.navigator = (AppNavigator) activityComponent.providerI.get();
        AppComponent2 container = component.serviceContainer;
        fragment.styler = (ComponentStyler) container.switchProvider17.get();
        fragment.eventBus = (EventBus) container.switchProvider6.get();
        fragment.storageHelper = (StorageHelper) container.switchProvider2.get();
        fragment.resourceManager = (ResourceHelper) container.switchProvider8.get();
        fragment.presenter = (SecretDjPresenter) component.secretDjPresenterProvider.get();
        fragment.moduleItemFactory = (ModuleItemFactory) component.moduleViewFactoryProvider.get();
        fragment.layoutManager = (CheckInStore) component.checkInStoreProvider.get();
        fragment.avatarManager = (AvatarPicker) activityComponent.providerM.get();
        fragment.paymentModeManager = (PaymentTypeResolver) container.switchProvider32.get();
        fragment.configDataManager = (TenantConfig) container.switchProvider9.get();
        fragment.permissionsManager = (PermissionRequestManager) activityComponent.providerK.get();
        fragment.anchorLocationsManager = (PermissionsViewModel) activityComponent.providerAw.get();
        fragment.anchorCheckInAutoPromptManager = (AnchorCheckInManager) activityComponent.providerAx.get();
    }

    /** The stored session (the signed-in user and the current check-in), as the anchor screen reads it. */
    public final StorageHelper getUserManager() {
        return getStorageHelper();
    }

    /** The resources the anchor screen takes its tenant images from. */
    public final ResourceHelper getUiSettings() {
        return getResourceManager();
    }

    /** What binds the anchor screen's top-up button: the screen itself. */
    public final InjectableFragment<V, T, VB> getTopUpHelper() {
        return this;
    }

    /**
     * A tap on the top-up button pays the tenant's configured top-up amount with the stored
     * payment method (the anchor's action 1). A layout without the button binds nothing.
     */
    public final void bindTopUpButton(android.widget.TextView button) {
        if (button != null) {
            button.setOnClickListener(new ActionClickListener((AnchorFragment) this, 1));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked re-test stops two threads from each building one.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach without the context fix, callers get null instead of a
        // wrapper; with the fix, the existing wrapper keeps being returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper means views inflated for this fragment get the
        // fragment-scoped context rather than the plain activity.
        return defaultInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper viewManager = viewComponentManager;
        // A second attach is allowed only to the same activity the existing wrapper was built for;
        // a different one fails the state check with the message shown.
        HiltSupport.checkState(viewManager == null || FragmentComponentManager.findActivity(viewManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
