/*
 * Gives a checkout fragment Hilt field injection. On either onAttach overload it wraps the host
 * context in a FragmentContextWrapper, then fills its fields once from the providers of a lazily
 * built FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapper instead
 * of the raw context, so views this fragment inflates see the same wrapped context. The injection
 * step casts this to CheckoutHiltFragment, so the class only works as that subclass's parent.
 */
package app.bill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout2.CheckoutHelper;
import app.checkout3.CheckoutFragment;
import app.common.Labeled;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import navigation.AppNavigator;
import app.ui.binding.CheckoutScreenBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import hilt.HiltSupport;
import util.Checks;
import bus.EventBus;

public abstract class PresenterHiltFragment<PresenterView extends Labeled, Presenter extends BaseCheckoutPresenter, CustomViewBinding extends CheckoutScreenBinding> extends CheckoutFragment<PresenterView, Presenter, CustomViewBinding> implements GeneratedComponentManager {
    /**
     * Built lazily in generatedComponent; volatile so that a thread seeing it non-null also sees
     * it fully built, as double-checked locking needs.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Whether Checks.retainsContext held for the host context; lets getContext keep answering with
     * the wrapper after the fragment's own context is gone.
     */
    public boolean hasContext;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set before any provider is read, so a second onAttach skips injection.
     */
    public boolean injected = false;

    /**
     * The wrapper is made only once, from the first host context; later calls keep it, which is
     * why onAttach(Activity) compares activities.
     */
    private void initContextManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = Checks.retainsContext(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to both the injector type and AppComponent. Navigator and
            // checkout helper come from appComponent, the other shared services from
            // appComponent2, and the presenter from the component itself.
            CheckoutHiltFragment_GeneratedInjector injector = (CheckoutHiltFragment_GeneratedInjector) generatedComponent();
            CheckoutHiltFragment checkoutHiltFragment = (CheckoutHiltFragment) this;
            AppComponent component = (AppComponent) injector;
            ActivityComponentImpl appComponent = component.appComponent;
            checkoutHiltFragment.navigator = (AppNavigator) appComponent.navigatorProvider.get();
            AppComponent2 appComponent2 = component.appComponent2;
            checkoutHiltFragment.styler = (ComponentStyler) appComponent2.stylerProvider.get();
            checkoutHiltFragment.eventBus = (EventBus) appComponent2.eventBusProvider.get();
            checkoutHiltFragment.storageHelper = (StorageHelper) appComponent2.storageHelperProvider.get();
            checkoutHiltFragment.resourceManager = (ResourceHelper) appComponent2.resourceManagerProvider.get();
            checkoutHiltFragment.presenter = (CheckoutPresenter) component.checkoutPresenterProvider.get();
            checkoutHiltFragment.configDataManager = (TenantConfig) appComponent2.configDataManagerProvider.get();
            checkoutHiltFragment.stateHolder = (CheckoutHelper) appComponent.checkoutHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        this.initContextManager();
        this.injectFields();
    }

    @Override
    public final Context getContext() {
        // Before attach, with nothing retained, this yields null; otherwise callers get the
        // wrapper, built now if needed.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initContextManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the cache is empty, and the second
        // check stops two threads from each creating a manager.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory to HiltSupport.viewModelFactory;
        // ViewModelProvider then uses what comes back.
        return HiltSupport.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper, so views it inflates get a context tied
        // to this fragment rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity hiltInternalFactory) {
        super.onAttach(hiltInternalFactory);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists, its activity must be the one now attaching. A fragment
        // reattached to another activity would otherwise keep the old wrapper, so checkState fails
        // with the message given.
        HiltSupport.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == hiltInternalFactory, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextManager();
        injectFields();
    }
}
