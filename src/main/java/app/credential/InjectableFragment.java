/*
 * Base fragment that connects the screen to a Hilt-generated component. It wraps the host context,
 * builds the component manager lazily, and on first attach fills the screen's dependencies from
 * the app component's providers. The same wrapped context is returned by getContext and used for
 * the layout inflater. Injection expects the concrete fragment to be an
 * AddSecondaryCredentialFragment and its component to be a CredentialFragmentInjector backed by
 * AppComponent.
 */
package app.credential;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import navigation.AppNavigator;
import events.EventBus;

public abstract class InjectableFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseMvpFragment<V, T, VB> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Guards inject, so the two onAttach overloads, which may both run, fill the fields only once.
     */
    public boolean injected;

    public InjectableFragment() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    private void initContextWrapper() {
        // Built once; later calls keep the first wrapper and the flag read with it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless getContextFixDisabled is true. That flag
        // is read only when the wrapper is built, so it is false until then, and a wrapper is
        // returned after detach only if one already exists.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // These casts throw unless the component is the app component and this fragment is an
            // AddSecondaryCredentialFragment.
            CredentialFragmentInjector injector = (CredentialFragmentInjector) generatedComponent();
            AddSecondaryCredentialFragment addSecondaryCredentialFragment = (AddSecondaryCredentialFragment) this;
            AppComponent appComponent = (AppComponent) injector;
            AppComponent2 serviceContainer = appComponent.serviceContainer;
            addSecondaryCredentialFragment.uiDecorator = (ComponentStyler) serviceContainer.switchProvider17.get();
            addSecondaryCredentialFragment.eventBus = (EventBus) serviceContainer.switchProvider6.get();
            StorageHelper storageHelper = (StorageHelper) serviceContainer.switchProvider2.get();
            addSecondaryCredentialFragment.resourceManager = (ResourceHelper) serviceContainer.switchProvider8.get();
            addSecondaryCredentialFragment.appNavigator = (AppNavigator) appComponent.componentBuilder.navigatorProvider.get();
            addSecondaryCredentialFragment.configDataManager = (TenantConfig) serviceContainer.switchProvider9.get();
            addSecondaryCredentialFragment.presenter = (CredentialPresenter) appComponent.credentialPresenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean z = true;
        // Attaching again to a different activity while the old wrapper exists fails the
        // precondition, because the wrapper and the injected fields were set up with the first
        // activity.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone wrapped with this fragment's component context, leaving the
        // parent inflater unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
