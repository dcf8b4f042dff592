/*
 * Gives the fragment a Hilt-aware context and fills its injected fields by hand. On either
 * onAttach, ensureComponentManager wraps the base context through FragmentComponentManager.
 * injectIfNeeded then copies the styler, event bus, resource manager, navigator, tenant config and
 * presenter from the generated component into the fields of RecentOrderItemsFragment. The
 * component manager is built lazily and once, under componentLock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by the fragment resolve against
 * the Hilt context.
 */
package recentorders;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.di.AppComponent2;
import app.di.AppComponent;
import app.modules.ComponentStyler;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.Checks;
import viewmodels.ViewModelHelper;
import events.EventBus;

public abstract class BaseHiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseMvpFragment<V, T, VB> implements GeneratedComponentManager {

    // ContextWrapper implementation of Context.
    public ContextWrapper fragmentComponentManager;

    /**
     * Set together with the wrapper. When true, getContext keeps returning the existing wrapper
     * even after the fragment's own context has gone null.
     */
    public boolean hasHiltParentContext;

    /**
     * Read outside the lock in generatedComponent, so volatile is what lets other threads see a
     * fully built manager once it is assigned.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectIfNeeded, and this flag limits injection to the first of
     * them.
     */
    public boolean injected = false;

    /**
     * The wrapper is created on the first call only, and later attaches reuse it.
     * onAttach(Activity) relies on that when it compares the wrapper's activity with the new one.
     */
    private void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            Context context = super.getContext();
            fragmentComponentManager =
                    FragmentComponentManager.createContextWrapper(context, this);

            hasHiltParentContext = Checks.isHiltParentContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the parent context was not judged a Hilt one, there
        // is nothing to wrap, so null is returned instead of a wrapper around null.
        if (super.getContext() == null && !hasHiltParentContext) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Every ViewModel this fragment obtains goes through the factory built by
        // ViewModelHelper.createFactory around the default factory.
        return ViewModelHelper.createFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so it exists by the time fields are filled.
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone shares the inflater's setup but uses a wrapper around the inflater itself, so
        // inflated views see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the work, so the second onAttach overload to run finds it
            // true and skips.
            injected = true;
            // Field injection through the generated component.
            Object root = generatedComponent();
            // Injection writes straight into RecentOrderItemsFragment fields, so this cast throws
            // ClassCastException for any other subclass.
            RecentOrderItemsFragment fragment = (RecentOrderItemsFragment) this;
            AppComponent fragmentComponent = (AppComponent) root;
            AppComponent2 appComponent = fragmentComponent.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) appComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            StorageHelper storageHelper = (StorageHelper) appComponent.storageHelperProvider.get();
            fragment.resourceManager = (app.checkin.ResourceManager) appComponent.resourceHelperProvider.get();
            // The navigator is the only binding taken from activityComponent. The presenter comes
            // from the root component, and the rest come from singletonComponent.
            fragment.navigator = (AppNavigator) fragmentComponent.activityComponent.navigatorProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent.tenantConfigProvider.get();
            fragment.presenter = (RecentOrderItemsViewModel) fragmentComponent.recentOrderItemsViewModelProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked test skips the lock once the manager exists, and
        // the second test stops two threads that both saw null from each creating a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper belongs to. On a first attach the wrapper is still null, so the check
        // passes.
        dagger.hilt.internal.Preconditions.checkState(
                fragmentComponentManager == null
                        || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentManager();
        injectIfNeeded();
    }

    /** The presenter under the name the recent orders screen reads it by. */
    public final T getViewModel() {
        return getPresenter();
    }
}
