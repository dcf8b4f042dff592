/*
 * Base dialog fragment that adds Hilt injection on top of BaseDialog's view binding. When
 * attached, it first builds a component context wrapper and then injects fields once. getContext
 * and the layout inflater hand out wrappers from FragmentComponentManager, and the view model
 * factory is wrapped by RuntimeHelpers.getFragmentFactory. Injection casts the component to
 * LocationsFilterComponent and AppComponent and the fragment to LocationsFiltersDialog, so it
 * works only for that subclass.
 */
package app.locations.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;


import app.modules.ComponentStyler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;

import app.base.BaseDialog;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import aa.RuntimeHelpers;
import app.debugconfig.Intrinsics;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even after super.getContext() turns null.
     */
    public boolean contextAttached;

    /**
     * Set before the component is read, so a failing lookup is not retried on the next attach.
     */
    public boolean injected = false;

    /**
     * Subscriptions made while the view exists; cleared when the view is destroyed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Clears rather than disposes, so the same container can take subscriptions again when the
        // view is recreated.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: volatile makes a manager built on one thread visible to others,
        // and the lock keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAttached) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RuntimeHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both steps run from either onAttach overload; the null check and the injected flag make
        // repeats harmless.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment.
        return superInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            // Built once from the context at first attach; later calls keep this wrapper.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // The flag comes from FragmentGetContextFix. It decides whether
            // getContext keeps returning the wrapper once super.getContext() is null.
            contextAttached = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    // Fields are injected from the component only once per instance
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            LocationsFilterComponent entry = (LocationsFilterComponent) generatedComponent();
            LocationsFiltersDialog fragment = (LocationsFiltersDialog) this;
            AppComponent appComponent = (AppComponent) entry;
            // The only field injected here is the ComponentStyler the subclass uses for styling.
            fragment.uiDecorator = (ComponentStyler) appComponent.singletonComponent.componentStylerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper androidContext = componentContext;
        // A second attach is allowed only to the same activity the wrapper was built for.
        RuntimeHelpers.checkState(androidContext == null || FragmentComponentManager.findActivity(androidContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
