/*
 * Gives a binding-based dialog fragment Hilt support: a lazily built fragment component, a context
 * wrapper that carries that component, and one-time field injection. Either onAttach overload
 * creates the wrapper and then injects. getContext and onGetLayoutInflater hand out the wrapper,
 * so callers and inflated views see the component's context. Injection writes fields on a
 * TimeSlotPickerFragment, so the concrete instance must be one.
 */
package app.timeslot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialog;
import app.di.AppComponent;
import app.checkin.TenantConfig;
import app.modules.ComponentStyler;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A base fragment to be used with Hilt.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseDialog<VB> implements
        GeneratedComponentManager {

  /**
   * The component context wrapper for this Fragment, or {@code null} if it has not been
   * created yet.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Guards creation of generatedComponent; the volatile field lets the unlocked first check see a
   * fully built manager.
   */
  public final Object componentLock = new Object();
  public volatile FragmentComponentManager generatedComponent;
  public boolean injected = false;
  public boolean hasCustomContext;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only a caller that finds the manager missing builds it under the
    // lock, and later calls skip the lock.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no attached base context, null is returned unless the flag read in initComponentContext
    // says the context fix is disabled; in that case the wrapper is still returned.
    if (super.getContext() == null && !hasCustomContext) {
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into the wrapped context makes views inflated for this fragment resolve
    // Hilt's fragment component.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; getContext uses it to decide whether to return the
      // wrapper after the base context is gone.
      hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectOnce() {
    if (!injected) {
      // The flag is set first, so when both onAttach overloads run for one attach, injection
      // happens only once.
      injected = true;
      ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
      TimeSlotPickerFragment fragment = (TimeSlotPickerFragment) this;
      AppComponent appComponent = (AppComponent) entryPoint;
      fragment.setUiDecorator((ComponentStyler) appComponent.componentStylerProvider.get());
      fragment.formatter = (TenantConfig) appComponent.formatterProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
    // An existing wrapper must belong to the same activity; attaching to a different activity
    // fails the state check rather than reusing the old component.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initComponentContext();
    injectOnce();
  }
}
