/*
 * Gives the about screen a Hilt component, plus a context and an inflater wrapped around that
 * component, and fills the screen's fields from it once. The component manager is built lazily
 * under a lock. The context wrapper is built on the first getContext or attach call. Both onAttach
 * overloads end in injectFields, and the injected flag lets injection run only once.
 */
package about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.MarkdownRenderer;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import events.EventBus;
import navigation.AppNavigator;

/**
 * Hilt base of the about screen: supplies a fragment-bound context and inflater, and injects the
 * screen's fields (the base fragment's parts, its presenter, the markdown renderer and the tenant
 * settings) on the first attach.
 */
public abstract class HiltAboutFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseFragment<V, T, VB> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextManager;

    /**
     * True when the Hilt get-context fix is disabled; getContext then returns the wrapper even
     * when the base context is gone.
     */
    public boolean contextReady;

    /**
     * Volatile together with componentLock gives double-checked locking, so concurrent callers
     * share one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureComponentContext() {
        if (contextManager == null) {
            // Built once over the current base context, so the wrapper stays tied to the first
            // activity; onAttach(Activity) checks this.
            contextManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix on, a detached or not yet attached fragment reports null instead of a stale
        // wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return contextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-wrapped context lets views inflated for this
        // screen reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextManager = this.contextManager;
        // A wrapper from an earlier attach must belong to the same activity; reattaching to a new
        // activity fails here.
        dagger.hilt.internal.Preconditions.checkState(
                contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFields();
    }

    public final void injectFields() {
        // Both attach overloads can run for one attach, so the flag turns the second call into a
        // no-op.
        if (!injected) {
            injected = true;
            // The generated component is an AppComponent, which implements AboutComponent, so both
            // casts hold.
            AboutComponent injector = (AboutComponent) generatedComponent();
            AboutFragment fragment = (AboutFragment) this;
            AppComponent component = (AppComponent) injector;
            // The screen's actions read the navigator and the styler under these names.
            fragment.navigator = (AppNavigator) component.activityComponent.navigatorProvider.get();
            // Everything below except the presenter comes from the app-wide singleton component.
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.styler = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceHelper) singletonComponent.resourceManagerProvider.get();
            fragment.presenter = (AboutPresenter) component.aboutPresenterProvider.get();
            fragment.setMarkdownManager((MarkdownRenderer) singletonComponent.markdownRendererProvider.get());
            fragment.setAboutConfigDataManager((TenantConfig) singletonComponent.configDataManagerProvider.get());
        }
    }
}
