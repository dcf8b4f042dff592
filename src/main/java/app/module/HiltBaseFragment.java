/*
 * Gives ModuleDetailFragment its Hilt wiring: on attach it wraps the host context once, builds the
 * fragment's component on demand, and copies the navigator, styler, event bus, storage, resources,
 * presenter and markdown renderer from that component into the fragment's fields. Both onAttach
 * overloads run the same two steps, ensureComponentManager then inject, and the injected flag
 * keeps the copy to a single pass. getContext and the layout inflater hand out wrapped contexts
 * rather than the raw host, and generatedComponent creates its manager lazily under componentLock.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.di.AppComponent;
import app.di.AppComponent2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.checkin.MarkdownRenderer;
import app.checkin.ResourceHelper;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import app.modules.ComponentStyler;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.Checks;
import inject.LazyWrappers;
import support.HiltHelpers;
import events.EventBus;

public abstract class HiltBaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Context wrapper over the host context, created once by ensureComponentManager and returned
     * by getContext from then on; it stays set after detach.
     */
    public ContextWrapper componentManager;

    public boolean hasHiltContext;

    /**
     * Volatile so that a manager published inside the synchronized block in generatedComponent is
     * seen fully built by threads that read it without the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must be usable both as ModuleDetailFragment_GeneratedInjector and as
            // AppComponent, and this must be a ModuleDetailFragment, or the casts throw
            // ClassCastException.
            ModuleDetailFragment_GeneratedInjector injector = (ModuleDetailFragment_GeneratedInjector) generatedComponent();
            ModuleDetailFragment fragment = (ModuleDetailFragment) this;
            AppComponent component = (AppComponent) injector;
            // The navigator comes from the activity-level component, the presenter from
            // AppComponent itself, and the other fields from the singleton component.
            fragment.navigationCallback = (AppNavigator) component.activityComponent.navigationCallbackProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
            fragment.presenter = (ModuleViewModel) component.moduleViewModelProvider.get();
            // Kept as a dagger.Lazy over the provider instead of being fetched here like the other
            // fields.
            fragment.presenter2 = LazyWrappers.lazy(singletonComponent.presenter2Provider);
            fragment.markdownManager = (MarkdownRenderer) singletonComponent.markdownRendererProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists; the second test inside the
        // lock keeps two racing threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no context to wrap unless the get-context fix is disabled
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        // After detach super.getContext() is null again, so the wrapper made earlier is returned
        // only when hasHiltContext was set; otherwise the check above has already returned null.
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper holding this fragment, so views inflated through
        // it get a context tied to the fragment rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must belong to the activity now passed in; a
        // fragment kept across a new activity instance fails this check instead of reusing the old
        // wrapper.
        HiltHelpers.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
