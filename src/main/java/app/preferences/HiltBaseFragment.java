/*
 * Provides Hilt injection for PreferencesFragment on top of BaseFragment. On attach it wraps the
 * host context in a FragmentComponentManager context wrapper, and injectOnce then fills the
 * fragment's navigationCallback, uiDecorator, eventBus, storageHelper, resourceManager, presenter
 * and tipManager from the generated component's providers. generatedComponent creates the
 * component manager lazily. getContext and onGetLayoutInflater hand out the wrapped context, and
 * the default ViewModel factory is routed through HiltSupport.
 */
package app.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.TipCalculator;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import support.HiltSupport;
import events.EventBus;
import app.checkin.ResourceManager;
import hilt.GeneratedComponentInterface;

/** @noinspection all*/
public abstract class HiltBaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentInterface  {

  public ContextWrapper componentContext;
  public final Object componentLock = new Object();
  
  /**
   * Volatile so that the double-checked lock in generatedComponent sees a manager fully built by
   * another thread. componentLock guards creation so at most one manager is made.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  
  
  private void ensureComponentManager() {
    // Runs only the first time; later calls keep the wrapper and the disableGetContext flag read
    // on that first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public boolean disableGetContext;

  
  /**
   * Both onAttach overloads call injectOnce, and this flag lets only the first call inject.
   */
  public boolean injected = false;

  public final void injectOnce() {
    if (!injected) {
      // The flag is set before the providers are read, so if one of them throws, later calls will
      // not retry the injection.
      injected = true;
      PreferencesComponent injector = (PreferencesComponent) generatedComponent();
      // This cast means the base works only when the concrete fragment is a PreferencesFragment;
      // any other subclass fails here with a ClassCastException.
      PreferencesFragment self = (PreferencesFragment) this;
      AppComponent generatedComponent = (AppComponent) injector;

      ActivityComponentImpl activityComponent = generatedComponent.componentBuilder;
      self.navigationCallback = (AppNavigator) activityComponent.providerI.get();
      AppComponent2 impl = generatedComponent.serviceContainer;
      self.uiDecorator = (ComponentStyler) impl.switchProvider17.get();
      self.eventBus = (EventBus) impl.switchProvider6.get();
      self.storageHelper = (StorageHelper) impl.switchProvider2.get();
      self.resourceManager = (ResourceManager) impl.switchProvider8.get();
      self.presenter = (PreferencesViewModel) generatedComponent.preferencesViewModelProvider.get();
      self.tipManager = (TipCalculator) activityComponent.providerAh.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the fragment has a host, this returns null unless disableGetContext is true. In every
    // other case callers get the component wrapper, not the raw host context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater into a component wrapper makes views inflated by this fragment receive
    // the wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    
    // Fails if the fragment already has a wrapper for a different activity, which happens when the
    // same fragment instance is attached to a new host.
    HiltSupport.checkState(
            componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
    ensureComponentManager();
    
    injectOnce();
  }
}
