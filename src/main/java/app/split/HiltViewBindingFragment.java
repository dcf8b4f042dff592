/*
 * Gives SplitModePickerDialog a lazily built Hilt component, a context wrapper bound to it, and
 * one-time field injection, in the same pattern as the markdown base but on a bottom sheet dialog.
 * Both onAttach overloads create the wrapper and then inject. getContext and onGetLayoutInflater
 * return or use that same wrapper. The component manager, wrapper, validity flag and injected flag
 * are each set at most once per instance.
 */
package app.split;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetDialog;

import app.checkin.ResourceHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import app.di.AppComponent2;


import androidx.viewbinding.ViewBinding;

import app.modules.ComponentStyler;

import app.pepper.support.StorageHelper;

import helpers.HiltSupport;
import util.Checks;
import events.EventBus;
import components.GeneratedComponentInterface;

/**
 * Hilt-injected base for dialogs that use view binding.
 */
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements
        GeneratedComponentInterface {
  /**
   * Created lazily under componentLock; volatile so the unlocked first check sees a completely
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isContextValid;

  // Set once the members have been injected.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The second null test, inside the lock, keeps two racing threads from each building a
    // manager.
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
    // Returns null only while detached and only when the context-fix flag was false at
    // wrapper creation; otherwise the wrapper is returned.
    if (super.getContext() == null && !isContextValid) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltSupport.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater get the Hilt wrapper as their context, so they
    // resolve against this dialog's component.
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();

    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Passes on the first attach, when no wrapper exists yet, or on reattaching to the same
    // activity; a different activity fails the check.
    HiltSupport.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    initContextWrapper();

    injectIfNeeded();
  }

  public final void initContextWrapper() {
    // Only the first call does work, so isContextValid keeps the value read from the context
    // present at that time.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextValid = Checks.isContextFixDisabled(super.getContext());
    }
  }

  /**
   * injected is set before the lookups, so a repeat call skips them. The casts require this to be
   * a SplitModePickerDialog and the component an AppComponent; otherwise a
   * ClassCastException is thrown.
   */
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      Object injector = generatedComponent();
      BaseBottomSheetDialog dialog = (SplitModePickerDialog) this;
      // Every assigned dependency comes from this singleton-level container; unlike the markdown
      // base, nothing is taken from an activity-level component.
      AppComponent2 singletonComponent = ((AppComponent) injector).serviceContainer;
      dialog.uiDecorator = (ComponentStyler) singletonComponent.componentStylerProvider.get();
      dialog.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
      StorageHelper storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
      dialog.resourceManager = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
    }
  }
}
