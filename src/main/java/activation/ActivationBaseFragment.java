/*
 * Sets up dependency injection for the activation screen's fragment. On attach it wraps the
 * fragment's context in a Hilt context wrapper, creates the fragment component once, and copies
 * providers' values into the fields of the ActivationFragment it is. ensureComponentManager builds
 * the wrapper that getContext returns and that injection relies on. generatedComponent creates the
 * component manager lazily under a lock, and inject reads that component to fill the navigator,
 * styler, event bus, storage, resources, presenter and credentialUtils. Both onAttach overloads
 * run the same ensure-then-inject steps, and onGetLayoutInflater clones inflation into the wrapped
 * context.
 */
package activation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkout.PhoneValidator;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.pepper.support.StorageHelper;
import app.modules.ComponentStyler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import navigation.AppNavigator;
import app.checks.Checks;
import app.common.HiltUtils;
import app.events.EventBus;
import app.checkin.ResourceManager;

public abstract class ActivationBaseFragment<V extends MvpView, T extends BasePresenter,VB extends ViewBinding> extends BaseFragment<V,T,VB> implements GeneratedComponentManager<Object> {

    /**
     * The wrapped context that getContext hands out; it stays null until the first
     * ensureComponentManager call after attach.
     */
    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    /**
     * Taken from Checks.isGetContextFixDisabled when the wrapper is made. When false, getContext
     * returns null once the host context is gone, instead of the cached wrapper.
     */
    public boolean hasContextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is assigned, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    private void ensureComponentManager() {

        // Runs once: later calls keep the first wrapper. Re-attaching to another activity is
        // therefore caught in onAttach(Activity) rather than silently rewrapped.
        if(this.viewComponentManager == null) {

            Context context = super.getContext();
            this.viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextWrapper = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {

        // Double-checked locking. The outer check skips the lock on every call after the first;
        // the inner check stops two threads that both saw null from building two managers.
        if(this.generatedComponentManager == null) {
            synchronized(this.componentLock) {

                if (this.generatedComponentManager == null) {

                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Passes the default factory through HiltUtils.fragmentFactory, so view models requested
        // with the default factory go through the factory it returns.
        return HiltUtils.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {

        if(!this.injected) {

            this.injected = true;
            // The casts assume the generated component is an AppComponent and that this object is
            // an ActivationFragment; any other subclass fails here with ClassCastException.
            ActivationComponent injector = (ActivationComponent) this.generatedComponent();
            ActivationFragment fragment = (ActivationFragment) this;
            AppComponent component = (AppComponent) injector;

            fragment.navigator = (AppNavigator) component.activityComponent.navigatorProvider.get();

            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.styler = (ComponentStyler) singletonComponent.stylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceManager) singletonComponent.resourceManagerProvider.get();

            // The presenter comes from a provider on the component itself, not from the singleton
            // or activity component.
            fragment.presenter = (ActivationPresenter) component.activationPresenterProvider.get();
            fragment.credentialUtils = (PhoneValidator) singletonComponent.credentialUtilsProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Cloning into a wrapper built from the inflater makes views inflated by this fragment see
        // the wrapped context rather than the plain one.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // ensureComponentManager must come first: the context wrapper has to exist before
        // injection and before getContext can return it.
        this.ensureComponentManager();
        this.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // The attach is accepted when no wrapper exists yet or when the wrapper's activity is this
        // same activity. A wrapper from an earlier, different activity makes sameActivity false,
        // and the check fails with the retained-fragment message.
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.viewComponentManager;
        if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        HiltUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {

        // Once detached, super.getContext() is null. Unless hasContextWrapper is true, the
        // fragment then reports no context instead of building a wrapper around null.
        if(super.getContext() == null && !this.hasContextWrapper) {

            return null;
        }
        this.ensureComponentManager();
        return this.viewComponentManager;
    }
}
