/*
 * Adds Hilt injection to the reward details dialog fragment. Both onAttach overloads make sure a
 * wrapped context exists and then inject once. Injection fills the RewardDetailsDialogFragment's
 * dependencies and its AwardPresenter from the AppComponent that generatedComponent builds on
 * first use. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflation made by this fragment see the fragment's component.
 */
package app.award;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseDialogFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import app.checkin.MarkdownRenderer;
import app.checkin.ScreenBrightnessController;
import app.checkin.TenantConfig;
import app.checkin.ResourceHelper;


import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;

import app.modules.ComponentStyler;


import androidx.viewbinding.ViewBinding;
import app.checks.FragmentChecks;
import app.util.ContextUtils;
import app.events.EventBus;
import app.hilt.GeneratedComponentInterface;

/**
 * Hilt-injected base for the reward details dialog.
 */
public abstract class HiltBaseAwardFragment<V extends MvpView, T extends BasePresenter<V>, VB extends ViewBinding> extends BaseDialogFragment<V, T, VB>
        implements GeneratedComponentInterface {

    /**
     * Created once from the host context and then reused; it stays set, so later getContext calls
     * keep returning it.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag limits injection to the first
     * call.
     */
    public boolean injected;

    public HiltBaseAwardFragment() {
        this.injected = false;
    }

    private void ensureComponentManager() {
        if (componentManager == null) {
            // Must run after super.onAttach, since super.getContext is null until the fragment is
            // attached to a host.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // inside it stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and contextReady is false. Otherwise
        // the wrapper is created if needed and returned in place of the host context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentChecks.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hilt's checkState throws IllegalStateException if the fragment is attached to a
        // different activity than the one its existing wrapper belongs to. A first attach passes
        // because componentManager is still null.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context means views inflated through this inflater get the
        // fragment's component context rather than the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The casts hold only for a RewardDetailsDialogFragment whose component is an
            // AppComponent; any other class throws ClassCastException here.
            RewardDetailsDialogFragment_GeneratedInjector injector = (RewardDetailsDialogFragment_GeneratedInjector) this.generatedComponent();
            RewardDetailsDialogFragment objectInstance = (RewardDetailsDialogFragment) this;
            AppComponent generatedComponent = (AppComponent) injector;
            ActivityComponentImpl ActivityComponent = generatedComponent.componentBuilder;

            ActivityComponent.navigatorProvider.get();

            AppComponent2 ServiceComponent = generatedComponent.serviceContainer;

            objectInstance.uiDecorator = (ComponentStyler) ServiceComponent.componentStylerProvider.get();
            objectInstance.eventBus = (EventBus) ServiceComponent.eventBusProvider.get();

            ServiceComponent.storageHelperProvider.get();
            objectInstance.resourceManager = (ResourceHelper) ServiceComponent.resourceHelperProvider.get();

            // The presenter comes from the app-level component, while the action bar helper and
            // brightness controller come from the activity component held in componentBuilder.
            objectInstance.presenter = (AwardPresenter) generatedComponent.awardPresenterProvider.get();

            objectInstance.configDataManager = (TenantConfig) ServiceComponent.tenantConfigProvider.get();
            objectInstance.markdownFormatter = (MarkdownRenderer) ServiceComponent.markdownRendererProvider.get();
            objectInstance.offlineCheckInHelper = ActivityComponentImpl.createActionBarHelper(ActivityComponent);
            objectInstance.brightnessManager = (ScreenBrightnessController) ActivityComponent.brightnessControllerProvider.get();
        }
    }

}
