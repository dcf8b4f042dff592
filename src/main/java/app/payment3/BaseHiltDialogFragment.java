/*
 * A bottom-sheet dialog base that connects the dialog to a Hilt fragment component. It builds one
 * FragmentComponentManager lazily under a lock. getContext and the layout inflater hand out
 * context wrappers that can reach that component. On attach it injects the dialog's dependencies
 * once. Both onAttach overloads call ensureComponentManager before injectOnce. The Activity
 * overload also checks that a repeat attach comes from the same activity the wrapper was built
 * around.
 */
package app.payment3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetDialog;
import app.checkin.ResourceHelper;
import app.di.AppComponent;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import util.Checks;
import util.HiltHelpers;
import events.EventBus;

public abstract class BaseHiltDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager and then returned by every non-null getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set before the fields are filled, so a second attach skips injection entirely.
     */
    public boolean injected = false;
    /**
     * Taken from Checks.isContextFixDisabled. When true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean wrapsHiltContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test is the fast path, and the inner test stops two
        // threads that both saw null from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless wrapsHiltContext was set when the wrapper was
        // built.
        if (super.getContext() == null && !this.wrapsHiltContext) {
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
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a wrapper context tied to this fragment rather
        // than the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper and the flag are set together only while componentManager is null, so
            // later calls keep the first attached context.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapsHiltContext = Checks.isContextFixDisabled(super.getContext());
        }
    }

    // Pulls the dialog's dependencies out of the generated component, only on the first attach.
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Precondition: the instance must be a CardEntryDialog, or the cast throws
            // ClassCastException.
            BaseBottomSheetDialog dialog = (CardEntryDialog) this;
            AppComponent appComponent = (AppComponent) generatedComponent();
            dialog.uiDecorator = (ComponentStyler) appComponent.serviceContainer.switchProvider17.get();
            dialog.eventBus = (EventBus) appComponent.serviceContainer.switchProvider6.get();
            StorageHelper storageHelper = (StorageHelper) appComponent.serviceContainer.switchProvider2.get();
            dialog.resourceManager = (ResourceHelper) appComponent.serviceContainer.switchProvider8.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // sameActivity stays true when no wrapper exists yet or the wrapper's activity is this
        // activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        HiltHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
