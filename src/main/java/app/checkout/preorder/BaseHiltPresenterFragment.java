/*
 * Adds Hilt dependency injection to checkout screens built on CheckoutFragment. On attach, each
 * onAttach overload first wraps the host context in a FragmentContextWrapper, then fills the
 * fields of PreOrderCheckoutNewFragment from the component, once per instance. getContext and
 * onGetLayoutInflater hand out that wrapper, so code asking for the context and views inflated by
 * the fragment see it rather than the plain host context. generatedComponent builds the component
 * manager lazily under a lock, and injection reads from what it returns.
 */
package app.checkout.preorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkout2.CheckoutHelper;
import app.checkout3.CheckoutFragment;
import app.common.Labeled;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import app.checkout.tip.BaseCheckoutPresenter;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import checks.Checks;
import support.HiltSupport;
import events.EventBus;

public abstract class BaseHiltPresenterFragment<PresenterView extends Labeled, Presenter extends BaseCheckoutPresenter, CustomViewBinding extends app.ui.binding.CheckoutScreenBinding> extends CheckoutFragment<PresenterView, Presenter, CustomViewBinding> implements GeneratedComponentManager {

    /**
     * Stays null until initializeComponentContext first runs and is never reset, so a later attach
     * keeps the first wrapper.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Copied from Checks.isGetContextFixDisabled; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean componentContextInjected;
    /**
     * Guards injectPresenter so the fields are set only once, even though
     * Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call, so repeated calls from getContext and from both
     * onAttach overloads leave the first wrapper in place.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            componentContextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast requires this to be a PreOrderCheckoutNewFragment; any other subclass throws
     * ClassCastException here. The navigator and checkout helper come from the activity-level
     * component, the presenter from the app component, and the rest from its service container.
     */
    public final void injectPresenter() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            PreOrderCheckoutNewFragment fragment = (PreOrderCheckoutNewFragment) this;
            AppComponent appComponent = (AppComponent) component;
            ActivityComponentImpl activityComponent = appComponent.componentBuilder;
            fragment.navigationCallback = (AppNavigator) activityComponent.navigatorProvider.get();
            AppComponent2 appComponent2 = appComponent.serviceContainer;
            fragment.uiDecorator = (ComponentStyler) appComponent2.switchProvider17.get();
            fragment.eventBus = (EventBus) appComponent2.switchProvider6.get();
            fragment.storageHelper = (StorageHelper) appComponent2.switchProvider2.get();
            fragment.resourceManager = (ResourceHelper) appComponent2.switchProvider8.get();
            fragment.presenter = (PreOrderCheckoutPresenter) appComponent.preOrderCheckoutPresenterProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent2.switchProvider9.get();
            fragment.stateHolder = (CheckoutHelper) activityComponent.checkoutHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag from Checks is false;
        // otherwise it makes sure the wrapper exists and returns it instead of the host context.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass default factory to
        // HiltSupport.getFragmentFactory and returns its result.
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass must attach first so that super.getContext() is set before the wrapper is
        // built from it.
        super.onAttach(context);
        initializeComponentContext();
        injectPresenter();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper built around it, so views inflated for this fragment
        // resolve their context through the Hilt wrapper.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper context = componentContext;
        // A wrapper from an earlier attach is kept, so attaching to a different activity would
        // reuse a context bound to the old one; checkState rejects that case.
        Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectPresenter();
    }
}
