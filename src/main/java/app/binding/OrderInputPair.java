/*
 * Gives the barcode dialog its Hilt wiring. On attach it wraps the host context in a Hilt fragment
 * context and then fills the dialog's styler, brightness controller and check-in helper once from
 * the generated component. The component manager is created lazily, at most once, under
 * componentLock. getContext and the layout inflater both hand out the Hilt-wrapped context, so
 * views inflated for the dialog resolve through it.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialog;
import app.checkin.ScreenBrightnessController;
import app.di.AppComponent;
import app.di.ActivityComponentImpl;
import app.modules.ComponentStyler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the barcode dialog, injected from the Hilt component like the other dialog bases of
 * this package. Subclasses name their log tag, say whether the dialog may be dismissed (back press
 * and touches outside), and set up their views; getStyler is the injected styler.
 */
public abstract class OrderInputPair<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public final Object componentLock = new Object();
    /**
     * Set from the Hilt getContext flag; when true, getContext keeps returning the wrapper even
     * once the fragment has no host context.
     */
    public boolean contextInjected = false;
    /**
     * Makes inject run its field assignments only on the first of the two onAttach callbacks.
     */
    public boolean injectionDone = false;

    public abstract String getLogTag();

    public abstract boolean isDismissible();

    public abstract void setupViews();

    public final ComponentStyler getStyler() {
        return getUiDecorator();
    }

    @Override
    public final String getScreenName() {
        return getLogTag();
    }

    @Override
    public final void initViews() {
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read by the base when it builds the dialog's window.
        setCancelable(isDismissible());
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here still create only one manager.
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
        // Before attach, or after detach when the flag is off, there is no context to wrap, so
        // null is returned as a plain fragment would.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models for this fragment, falling back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper must exist first, because generatedComponent needs the fragment attached to
        // a Hilt activity.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the Hilt context so views inflated by the dialog can be
        // injected too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built once per fragment; super.getContext must be non-null, which holds only after
        // attach.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The cast ties this base to BarcodeDialogFragment; any other subclass would fail here
            // with ClassCastException.
            BarcodeDialogFragment dialog = (BarcodeDialogFragment) this;
            AppComponent appComponent = (AppComponent) generatedComponent();
            dialog.setUiDecorator((ComponentStyler) appComponent.serviceContainer.componentStylerProvider.get());
            dialog.screenBrightnessManager = (ScreenBrightnessController) appComponent.componentBuilder.brightnessControllerProvider.get();
            dialog.offlineCheckInHelper = ActivityComponentImpl.createActionBarHelper(appComponent.componentBuilder);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // A second attach must reach the same activity the wrapper was built for; a retained
        // fragment moving to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
