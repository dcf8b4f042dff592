/*
 * Adds Hilt-style injection to a base MVP fragment: on attach it wraps the context, then fills in
 * the fragment's styler, event bus, resources, navigator, config and presenter from the generated
 * component. The component manager is created lazily and only once, the context wrapper is built
 * once and reused, and the injected flag makes repeated attaches inject only once. getContext and
 * the layout inflater both hand out the wrapped context, so lookups and inflated views go through
 * it.
 */
package caldatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import androidx.viewbinding.ViewBinding;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import app.modules.ComponentStyler;
import support.HiltSupport;
import util.FragmentChecks;
import events.EventBus;
import dagger.hilt.android.internal.managers.g_2;
import hilt.GeneratedComponentInterface;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectableFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding>
        extends BaseMvpFragment<V, T, VB>
        implements GeneratedComponentInterface {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean contextRetrieved;
    public volatile g_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltInjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // When the base context is absent, null is returned unless ensureContext earlier set
        // contextRetrieved to true; otherwise the wrapper is built if needed and returned in place
        // of the raw context.
        if (super.getContext() == null && !contextRetrieved) {
            return null;
        } else {
            ensureContext();
            return hiltContext;
        }
    }

    /**
     * The injected styler, under the name the split fragment reads it by.
     */
    public final ComponentStyler getStyler() {
        return getUiDecorator();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context makes views inflated for this fragment
        // resolve against that wrapper rather than the plain base context.
        LayoutInflater contextInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return contextInflater;
    }

    public final void ensureContext() {
        // The wrapper is built only the first time; later attaches reuse it, and
        // onAttach(Activity) checks it against the new activity.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextRetrieved = FragmentChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // The flag is set before the lookups, so both onAttach overloads calling this still lead
        // to a single injection.
        if (!injected) {
            injected = true;
            Object wrapper = generatedComponent();
            // This cast ties the base class to FenroTecByPercentFragment, so any other subclass
            // fails here with ClassCastException.
            FenroTecByPercentFragment fragment = (FenroTecByPercentFragment) this;
            AppComponent component = (AppComponent) wrapper;
            AppComponent2 singleton = component.serviceContainer;
            fragment.uiDecorator = (ComponentStyler) singleton.switchProvider17.get();
            fragment.eventBus = (EventBus) singleton.switchProvider6.get();
            StorageHelper storageHelper = (StorageHelper) singleton.storageProvider.get();
            fragment.resourceManager = (ResourceHelper) singleton.switchProvider8.get();
            fragment.navigator = (AppNavigator) component.componentBuilder.navigatorProvider.get();
            fragment.configDataManager = (TenantConfig) singleton.switchProvider9.get();
            fragment.presenter = (FenroTecByPercentPresenter) component.fenroTecByPercentPresenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = hiltContext;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise false
        // is passed to checkState together with the message.
        boolean valid = context == null || FragmentComponentManager.findActivity(context) == activity;
        HiltSupport.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        injectDependencies();
    }
}
