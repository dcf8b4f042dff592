/*
 * Base fragment that wires Hilt injection into the pre-order screens. On attach, it wraps the host
 * context in a component-manager ContextWrapper and copies providers from the generated component
 * into the subclass's fields, once. The FragmentComponentManager behind generatedComponent is
 * built lazily under a lock. getContext and onGetLayoutInflater hand out wrapped contexts, so code
 * that asks the fragment for a context, or views inflated through it, get the wrapper.
 * injectFields casts this to PreOrderMenuCategoriesFragment, so that is the only subclass it can
 * inject.
 */
package preorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.basket.PreorderFragment;
import app.basket.PreorderPresenter;
import app.basket.PreorderView;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.AppComponent;
import app.di.AppComponent2;
import navigation.AppNavigator;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import androidx.viewbinding.ViewBinding;
import common.Checks;
import injection.InjectionUtils;
import events.EventBus;

public abstract class HiltBaseFragment<View extends PreorderView, Presenter extends PreorderPresenter, VB extends ViewBinding>
        extends PreorderFragment<View, Presenter, VB> implements GeneratedComponentManager {
    /**
     * Stays null until ensureComponentManager first runs; after that, getContext returns it.
     */
    public ContextWrapper componentManager;
    /**
     * Read by getContext when the base context is null: TRUE still returns the wrapper, FALSE
     * returns null.
     */
    public boolean contextAttached;
    /**
     * volatile so that the unlocked read in generatedComponent sees a fully constructed manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call injectFields, and this flag keeps the providers from being read
     * twice.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper once from the base context available at that moment; later calls keep it
     * even if the activity changes, which is why onAttach(Activity) checks the activity first.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = Checks.isContextFixDisabled(super.getContext());
        }
    }

    // Injects the dependencies of the concrete fragment once.
    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent creates the manager on first use, so injection does not depend on
            // getContext having been called.
            Object injector = generatedComponent();
            // The fields written below belong to this subclass; the presenter set here is the
            // object getPresenter() later returns to bindViews and ClickHandler.
            PreOrderMenuCategoriesFragment fragment = (PreOrderMenuCategoriesFragment) this;
            AppComponent component = (AppComponent) injector;
            fragment.navigationCallback = (AppNavigator) component.activityComponent.navigatorProvider.get();
            AppComponent2 serviceContainer = component.serviceContainer;
            fragment.uiDecorator = (ComponentStyler) serviceContainer.switchProvider17.get();
            fragment.eventBus = (EventBus) serviceContainer.switchProvider6.get();
            fragment.storageHelper = (StorageHelper) serviceContainer.switchProvider2.get();
            fragment.resourceManager = (ResourceHelper) serviceContainer.switchProvider8.get();
            fragment.presenter = (PreOrderMenuCategoriesPresenter) component.preOrderMenuCategoriesPresenterProvider.get();
            fragment.configDataManager = (TenantConfig) serviceContainer.switchProvider9.get();
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each constructing one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManagerLazy == null) {
            synchronized (this.lock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerLazy.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with contextAttached FALSE, this
        // returns null, otherwise it returns the existing wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        } else {
            ensureComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectionUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is set when
        // ensureComponentManager builds the wrapper from it.
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the original one, so views inflated for
        // this fragment get the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, such
        // as a retained fragment re-attached after recreation, instead of injecting against the
        // old activity.
        dagger.hilt.internal.Preconditions.checkState(
                this.componentManager == null
                        || FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectFields();
    }
}
