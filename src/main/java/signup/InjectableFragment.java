/*
 * Ties a fragment to a generated dependency component: on attach it wraps the host context, builds
 * the component lazily and fills the concrete fragment's fields from that component's providers.
 * The context wrapper is created once, on first attach or first non-null getContext call. The same
 * wrapper is then returned by getContext and is also the basis for the cloned layout inflater, so
 * inflated views see the fragment-bound context too. Component creation uses double-checked
 * locking on componentManagerLock, and the injected flag lets both onAttach overloads call inject
 * while fields are filled only once. onAttach(Activity) rejects a second attach to a different
 * activity.
 */
package signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;


import app.di.AppComponent;

import app.checkin.ResourceHelper;


import app.pepper.support.StorageHelper;

import navigation.AppNavigator;

import app.modules.ComponentStyler;

import app.checkout.PhoneValidator;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import checks.Checks;
import injection.HiltHelpers;
import events.EventBus;

public abstract class InjectableFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Read once, when the wrapper is first built; while false, getContext returns null whenever
     * the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Built lazily in generatedComponent; volatile so a thread that sees it non-null also sees a
     * fully constructed instance.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapped context handed out by getContext; created at most once.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltComponentManager;

    private void initializeComponentContext() {
        // The guard means repeated calls from getContext and both onAttach overloads build the
        // wrapper and read the flag only once.
        if (this.hiltComponentManager == null) {
            this.hiltComponentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to HiltHelpers, which supplies the factory
        // actually returned.
        return HiltHelpers.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; returning here keeps the wrapper from being
        // built around no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.hiltComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null when the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper of the original inflater, so views inflated for this
        // fragment receive the fragment-bound context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Fills the fragment's dependencies from the generated component, once.
    public final void inject() {
        // The flag is set before any field is filled, so the second onAttach path returns at once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Preconditions: the component must be both a SignupComponent and an AppComponent, and
        // this instance a SignUpSecondaryCredentialFragment, or a cast throws ClassCastException.
        SignupComponent injector = (SignupComponent) generatedComponent();
        SignUpSecondaryCredentialFragment fragment = (SignUpSecondaryCredentialFragment) this;
        AppComponent fragmentComponent = (AppComponent) injector;
        // The navigator comes from the activity-level component; every other field comes from a
        // provider on the app component itself.
        fragment.navigator = (AppNavigator) fragmentComponent.activityComponent.navigatorProvider.get();
        AppComponent appComponent = fragmentComponent;
        fragment.componentStyler = (ComponentStyler) appComponent.componentStylerProvider.get();
        fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
        fragment.storageHelper = (StorageHelper) appComponent.storageHelperProvider.get();
        fragment.resourceManager = (ResourceHelper) appComponent.resourceHelperProvider.get();
        fragment.presenter = (SignUpSecondaryCredentialPresenter) fragmentComponent.secondaryCredentialPresenterProvider.get();
        fragment.credentialUtils = (PhoneValidator) appComponent.credentialUtilsProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltComponentManager;
        Checks.class.getClass();
        // Activities are compared only when a wrapper already exists; attaching again to a
        // different activity fails with this message.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
