/*
 * Wraps the sign-up form fragment's context for Hilt, injects its fields once, and passes its
 * screen parts on under the form's names. The fragment component is built lazily and at most once
 * behind componentLock; the context wrapper is built on the first attach or the first getContext
 * call and then reused. Each attach builds the wrapper if needed and runs inject, so the
 * component's providers fill the fields before the fragment uses them.
 */
package app.signup2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import events.EventBus;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.TermsLinkStyler;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;
import navigation.AppNavigator;

/**
 * Hilt base of the sign-up form screen (SignUpFragment). It wraps the fragment's context, injects
 * the fields once on the first attach, and takes the screen's parts under the names the form
 * uses: its binding inflater as getScreen, its binding as getViewBinding.
 */
public abstract class BaseMvpFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * When true, getContext returns the wrapper even after super.getContext() has become null.
     */
    public boolean hasParentContext;
    /**
     * Null until initComponentManager first runs; after that every getContext call returns this
     * same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps a later attach from injecting again and replacing the presenter and helpers the
     * fragment already holds.
     */
    public boolean injected = false;

    /**
     * getInflater returns this, and this returns getAnalyticsEvent, so a subclass can supply its
     * binding inflater by overriding either one.
     */
    public Function3<LayoutInflater, ViewGroup, Boolean, VB> getScreen() {
        return getAnalyticsEvent();
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, VB> getInflater() {
        return getScreen();
    }

    public final VB getViewBinding() {
        return getBinding();
    }

    public final Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    /**
     * Reads super.getContext() rather than this class's getContext, which calls back into this
     * method.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated fragment component, once.
    public final void inject() {
        // The cast below works only for a SignUpFragment, so any other subclass fails on its first
        // attach.
        if (!this.injected) {
            this.injected = true;
            Signup2Component injector = (Signup2Component) generatedComponent();
            SignUpFragment fragment = (SignUpFragment) this;
            AppComponent component = (AppComponent) injector;
            // The navigator comes from the activity-level component, the styler, bus and helpers
            // from the singleton component, and the presenter and tenant helpers from the fragment
            // component.
            fragment.navigator = (AppNavigator) component.activityComponent.appNavigatorProvider.get();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.componentStyler = (ComponentStyler) singletonComponent.componentStylerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
            fragment.resourceHelper = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
            fragment.presenter = (SignUpPresenter) component.signUpPresenterProvider.get();
            fragment.configDataManager = (TenantConfig) component.tenantConfigProvider.get();
            fragment.termsTextHelper = (TermsLinkStyler) component.termsLinkStylerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so that two threads arriving together create only
        // one manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, this returns null unless the flag is set.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested by this fragment get Hilt's factory, which falls back to the
        // default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the wrapped context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // On a repeated attach, the existing wrapper must belong to the same activity; a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
