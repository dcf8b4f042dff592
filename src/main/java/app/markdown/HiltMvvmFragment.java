/*
 * Gives the markdown screen's fragment a lazily built Hilt component, a context wrapper bound to
 * that component, and one-time field injection. Both onAttach overloads first create the wrapper
 * and then inject. getContext and onGetLayoutInflater hand out that same wrapper, so later lookups
 * see the same component. The component manager, the wrapper and the injected flag are shared
 * state, and each is set at most once per instance.
 */
package app.markdown;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import app.checkin.MarkdownRenderer;
import app.checkin.ResourceHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.AppComponent2;


import androidx.viewbinding.ViewBinding;

import app.modules.ComponentStyler;

import navigation.AppNavigator;

import app.pepper.support.StorageHelper;

import helpers.HiltSupport;
import util.Checks;
import events.EventBus;
import components.GeneratedComponentInterface;

/**
 * Hilt-injected base for presenter-backed fragments that use view binding.
 */
public abstract class HiltMvvmFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends
    BaseFragment<V, T, VB> implements GeneratedComponentInterface {
  /**
   * Built on first use by generatedComponent; volatile so a thread that skips the lock sees a
   * fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean isContextValid;

  // Set once the members have been injected.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test avoids the lock once the manager exists, and the
    // inner test stops two threads that both saw null from each building a manager.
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
    // Null comes back only while super has no context and the flag stored at wrapper creation is
    // false; otherwise the wrapper is created if needed and returned, even after detach.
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
    // The inflater is cloned with a wrapper bound to this fragment, so views inflated through it
    // resolve against the fragment's component.
    return layoutInflater
        .cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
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

    // Fails when a wrapper already exists for a different activity, so one instance cannot be
    // attached to a second activity.
    HiltSupport.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    initContextWrapper();

    injectIfNeeded();
  }

  private void initContextWrapper() {
    // Only the first call does work, so the wrapper and the flag both come from the context
    // present at that moment; later attaches reuse them.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextValid = Checks.isContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    // The flag is set before the lookups, so a second onAttach skips injection. The casts require
    // this to be a MarkdownFragment and the component to be both MarkdownComponent and
    // AppComponent; otherwise a ClassCastException is thrown. The navigator comes from the
    // activity-level component, the presenter from the component's own provider, and the rest from
    // the singleton component.
    if (!injected) {
      injected = true;
      MarkdownComponent injector = (MarkdownComponent) generatedComponent();
      MarkdownFragment fragment = (MarkdownFragment) this;
      AppComponent component = (AppComponent) injector;
      fragment.navigator = (AppNavigator) component.activityComponent.navigatorProvider.get();
      AppComponent2 singletonComponent = component.singletonComponent;
      fragment.componentStyler = (ComponentStyler) singletonComponent.componentStylerProvider.get();
      fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
      fragment.storageHelper = (StorageHelper) singletonComponent.storageHelperProvider.get();
      fragment.resourceHelper = (ResourceHelper) singletonComponent.resourceHelperProvider.get();
      fragment.presenter = (MarkdownViewModel) component.markdownViewModelProvider.get();
      fragment.markdownManager = (MarkdownRenderer) singletonComponent.markdownRendererProvider.get();
    }
  }
}
