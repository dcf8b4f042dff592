/*
 * The Hilt base for MVP fragments. It builds one FragmentComponentManager lazily under a lock and
 * gives getContext and the layout inflater wrapper contexts tied to this fragment. On the first
 * attach it injects the navigator, styler, event bus, storage helper, resource helper and
 * presenter. Both onAttach overloads create the wrapper before injecting. The Activity overload
 * also checks that a repeat attach uses the activity the wrapper was built around.
 */
package app.preorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import app.di.AppComponent;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import navigation.AppNavigator;

import androidx.viewbinding.ViewBinding;
import util.Checks;
import util.HiltHelpers;
import events.EventBus;

public abstract class HiltBaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager and returned by getContext while attached or while
     * wrapsHiltContext is set.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    /**
     * Taken from Checks.isContextFixDisabled when the wrapper is built, and read by getContext
     * after detach.
     */
    public boolean wrapsHiltContext;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper and the flag are set only while componentManager is null, so the first
            // attached context is kept.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapsHiltContext = Checks.isContextFixDisabled(super.getContext());
        }
    }

    // Pulls the fragment's dependencies out of the generated component, only on the first attach.
    public final void injectOnce() {
        if (!this.injected) {
            // Set before the fields are filled, so a later attach never replaces the presenter.
            this.injected = true;
            // Precondition: the instance must be a BasketFragment, or the cast throws
            // ClassCastException.
            BaseFragment baseFragment = (BasketFragment) this;
            AppComponent appComponent = (AppComponent) generatedComponent();
            baseFragment.navigationCallback = (AppNavigator) appComponent.componentBuilder.appNavigatorProvider.get();
            baseFragment.uiDecorator = (ComponentStyler) appComponent.serviceContainer.switchProvider17.get();
            baseFragment.eventBus = (EventBus) appComponent.serviceContainer.switchProvider6.get();
            baseFragment.storageHelper = (StorageHelper) appComponent.serviceContainer.switchProvider2.get();
            baseFragment.resourceManager = (ResourceHelper) appComponent.serviceContainer.switchProvider8.get();
            // The presenter comes from the component's provider on the first attach and is kept
            // from then on.
            baseFragment.presenter = (BasketPresenter) appComponent.basketPresenterProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner test stops two threads that both saw null from each
        // creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless wrapsHiltContext was set.
        if (super.getContext() == null && !this.wrapsHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelpers.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a wrapper context that can reach this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // sameActivity is false only when a wrapper exists and its activity differs from this
        // activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        HiltHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
