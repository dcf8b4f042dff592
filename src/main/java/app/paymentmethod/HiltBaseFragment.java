/*
 * Gives a presenter-based fragment the same injection scheme: a wrapped context built on attach, a
 * generated component created on first use, and field injection into PaymentMethodFragment from
 * that component's providers. getContext and the layout inflater expose the wrapped context. The
 * view model factory comes from HiltHelpers, which is given this fragment and the base class's
 * factory. Attaching builds the wrapper and then injects, which is the first point the component
 * is created.
 */
package app.paymentmethod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.PaymentTypeResolver;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import dagger.hilt.internal.GeneratedComponentManager;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import androidx.viewbinding.ViewBinding;
import navigation.AppNavigator;
import dagger.hilt.internal.Preconditions;
import app.util.CommonUtils;
import app.util.HiltHelpers;
import app.events.EventBus;

public abstract class HiltBaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once. contextReady is captured at that moment from the framework
     * context.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = CommonUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field: the unlocked read skips the lock once
        // the component exists, and the locked re-check prevents a second component being built.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override
    public final Context getContext() {
        // Null only while there is no framework context and contextReady is false; otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextReady) {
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
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // Fails with the given message if an earlier attach built the wrapper for a different
        // activity, as happens when a fragment is re-attached after its activity was recreated.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    // Field injection from the generated component, done once.
    public final void injectIfNeeded() {
        // The flag is set before injecting, so both onAttach overloads together inject once and a
        // throwing injection is not repeated. The cast restricts this path to
        // PaymentMethodFragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        Object injector = generatedComponent();
        PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) this;
        AppComponent appComponent = (AppComponent) injector;
        // The navigator comes from the activity-level providers, and the remaining services come
        // from serviceContainer.
        paymentMethodFragment.navigationCallback = (AppNavigator) appComponent.activityComponent.navigatorProvider.get();
        AppComponent2 appComponent2 = appComponent.serviceContainer;
        paymentMethodFragment.uiDecorator = (ComponentStyler) appComponent2.componentStylerProvider.get();
        paymentMethodFragment.eventBus = (EventBus) appComponent2.eventBusProvider.get();
        paymentMethodFragment.storageHelper = (StorageHelper) appComponent2.storageHelperProvider.get();
        paymentMethodFragment.resourceManager = (ResourceHelper) appComponent2.resourceHelperProvider.get();
        // These fields are set before the aliases below, which copy the references just assigned;
        // copying earlier would copy nulls.
        paymentMethodFragment.presenter = (PaymentMethodViewModel) appComponent.paymentMethodViewModelProvider.get();
        paymentMethodFragment.autoTopUpRepository = (PaymentTypeResolver) appComponent2.paymentTypeResolverProvider.get();
        paymentMethodFragment.configRepository = (TenantConfig) appComponent2.tenantConfigProvider.get();
        // The same view model, config and resources under the base names the card step and the
        // top-up offer read them by.
        paymentMethodFragment.viewModel = paymentMethodFragment.presenter;
        paymentMethodFragment.configDataManager = paymentMethodFragment.configRepository;
        paymentMethodFragment.resourceHelper = paymentMethodFragment.resourceManager;
    }
}
