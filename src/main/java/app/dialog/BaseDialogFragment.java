/*
 * Gives a ViewBinding dialog Hilt-style dependency injection and a wrapped context. The first
 * onAttach, through either overload, builds the context wrapper around the host context. It then
 * runs injectIfNeeded, which creates the fragment component on first use through
 * generatedComponent and copies a styler, the tenant config and an offline check-in helper into
 * the MessageDialogFragment fields. getContext and onGetLayoutInflater hand out the wrapped
 * context, so views and view models come from the same component. The injected flag makes
 * injection run at most once per instance.
 */
package app.dialog;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.checkin.TenantConfig;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.base.BaseDialog;
import app.modules.ComponentStyler;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import framework.HiltHelpers;
import checks.RuntimeChecks;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {
    /**
     * Built by initContextWrapper from super.getContext(), and returned by getContext from then
     * on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile together with componentLock, so concurrent callers of generatedComponent all see
     * the same manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext returns the wrapper even while the host context is null.
     */
    public boolean hasInjectedContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, so this returns null rather than building a
        // wrapper around null, unless hasInjectedContext allows it.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so injected objects and later getContext calls
        // share one wrapper.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that inflated views see the component-aware wrapper, not the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = RuntimeChecks.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component is read, so a second attach never injects
            // again, even if this attempt throws.
            this.injected = true;
            Object emitterHolder = generatedComponent();
            MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this;
            AppComponent appComponent = (AppComponent) emitterHolder;
            AppComponent2 serviceContainer = appComponent.serviceContainer;
            // Fills the three fields that initViews reads: the styler, the tenant config, and the
            // helper that builds the offline check-in QR code.
            messageDialogFragment.uiDecorator = (ComponentStyler) serviceContainer.switchProvider17.get();
            messageDialogFragment.configDataManager = (TenantConfig) serviceContainer.switchProvider9.get();
            messageDialogFragment.offlineCheckInHelper = ActivityComponentImpl.createActionBarHelper(appComponent.componentBuilder);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would still hold a wrapper around the old
        // one, so the check fails fast on a mismatch.
        HiltHelpers.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
