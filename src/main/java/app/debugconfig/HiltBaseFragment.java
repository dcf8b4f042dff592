/*
 * Hilt wiring base for the debug-settings dialog. On attach it wraps the host context in a
 * fragment context wrapper, builds the fragment's generated component once, and copies the
 * provided dependencies into the fragment's fields. After that, getContext and the layout inflater
 * hand out the wrapped context. injectIfNeeded casts this to DebugConfigSettingsDialogFragment, so
 * that is the only subclass it works for.
 */
package app.debugconfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBottomSheetDialog;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt.HiltUtils;
import app.events.EventBus;
import app.checkin.ResourceManager;
import app.component.GeneratedComponentInterface;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentInterface {
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;

    public boolean injected;
    /**
     * Guards injectIfNeeded so that fields are filled only once, even when both onAttach overloads
     * run.
     */
    public boolean injectionDone = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // injected is written only here, together with the wrapper, so whenever injected is
            // true componentManager is already non-null.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = RuntimeChecks.hasHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent =
                            new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before the provider lookups, so a lookup that throws is not retried
            // on a later attach.
            injectionDone = true;
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            DebugConfigSettingsDialogFragment fragment = (DebugConfigSettingsDialogFragment) this;
            AppComponent2 appComponent = fragmentComponent.singletonComponent;
            fragment.uiDecorator = (ComponentStyler) appComponent.uiDecoratorProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            appComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceManager) appComponent.resourceManagerProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent.configDataManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and injected is false, so this returns null as
        // a plain fragment would; after the first attach it returns the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because componentManager is still null; reattaching to a different
        // activity than the one the wrapper was built on fails this check.
        HiltUtils.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

}
