/*
 * Hilt setup for view-binding dialogs built on BaseDialog, in the same shape as the checkout base:
 * on attach it wraps the host context, then injects once. Injection here sets only the styler
 * field of DebugLocalizationDialogFragment, read from the app component's service container.
 * getContext and onGetLayoutInflater return the wrapper, and generatedComponent creates its
 * manager lazily under componentLock.
 */
package app.debug.localization;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialog;
import app.di.AppComponent;
import app.modules.ComponentStyler;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import checks.Checks;
import support.HiltSupport;

public abstract class BaseHiltViewBindingFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean componentContextInjected;
    /**
     * Set before injection runs, so the second onAttach overload, which Fragment.onAttach(Context)
     * triggers, skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Null only while detached with the Checks flag false; otherwise the first wrapper is
        // returned from then on.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Public here, unlike in the checkout base; it still builds the wrapper only once, from the
     * host context at the time of the first call.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            componentContextInjected = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to LocalizationDebugComponent and then to AppComponent, and
            // this to DebugLocalizationDialogFragment; any other subclass would throw
            // ClassCastException.
            LocalizationDebugComponent injector = (LocalizationDebugComponent) generatedComponent();
            ((DebugLocalizationDialogFragment) this).uiDecorator = (ComponentStyler) ((AppComponent) injector).serviceContainer.switchProvider17.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper context = componentContext;
        // Rejects a re-attach to a different activity, since the kept wrapper still points at the
        // first one.
        Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
