/*
 * Sets up Hilt for a fragment: it creates its component manager lazily under a lock, wraps the
 * context and the layout inflater through FragmentComponentManager, and fills the fragment's
 * fields on first attach. Both onAttach overloads call ensureComponentManager before injectOnce.
 * injectOnce casts this to PreOrderMenuSearchFragment and the component to Callbacks2Component and
 * AppComponent, so a subclass that is not that fragment fails the cast.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.basket.PreorderFragment;
import app.basket.PreorderPresenter;
import app.basket.PreorderView;
import androidx.viewbinding.ViewBinding;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import navigation.AppNavigator;
import dagger.hilt.internal.GeneratedComponentManager;
import app.checks.Checks;
import app.helpers.Helpers;
import app.events.EventBus;

public abstract class HiltBaseFragment<View extends PreorderView, Presenter extends PreorderPresenter, VB extends ViewBinding> extends PreorderFragment<View, Presenter, VB> implements GeneratedComponentManager {
  /**
   * volatile so that a thread skipping the lock in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  /**
   * When true, getContext returns the wrapper even if the fragment has no base context.
   */
  public boolean hasBaseContext;

  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Guards injectOnce so the fields are filled at most once, even when both onAttach overloads
   * run.
   */
  public boolean injected;

  public HiltBaseFragment() {
    super();
    injected = false;
  }

  public final void ensureComponentManager() {
    // Runs only until the wrapper exists. It reads super.getContext() rather than this class's
    // getContext, which calls back into this method and would recurse.
    if (componentManager == null) {
      var topup3 = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(topup3, this);
      boolean topup = Checks.isContextFixDisabled(super.getContext());
      hasBaseContext = topup;
    }
  }

  public final void injectOnce() {
    if (!injected) {
      // Set before the lookups, so a later attach skips injection.
      injected = true;
      Callbacks2Component injector = (Callbacks2Component) generatedComponent();
      PreOrderMenuSearchFragment topup4 = (PreOrderMenuSearchFragment) this;
      AppComponent topup5 = (AppComponent) injector;
      topup4.navigationCallback = (AppNavigator) topup5.componentBuilder.navigationProvider.get();
      AppComponent2 topup6 = topup5.serviceContainer;
      topup4.uiDecorator = (ComponentStyler) topup6.switchProvider17.get();
      topup4.eventBus = (EventBus) topup6.switchProvider6.get();
      topup4.storageHelper = (StorageHelper) topup6.switchProvider2.get();
      topup4.resourceManager = (ResourceHelper) topup6.switchProvider8.get();
      topup4.presenter = (PreOrderMenuSearchPresenter) topup5.preOrderMenuSearchPresenterProvider.get();
      topup4.configDataManager = (TenantConfig) topup6.switchProvider9.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // locked re-read stops two threads from each creating one.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final Context getContext() {
    Context topup = super.getContext();
    boolean topup2 = hasBaseContext;
    // Returns null only when there is no base context and hasBaseContext is false; otherwise it
    // returns the wrapper, building it first if needed.
    if (topup == null && !topup2) {
      topup = null;
    } else {
      ensureComponentManager();
      topup = componentManager;
    }
    return topup;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    var topup2 = this;
    ViewModelProvider.Factory topup4 = super.getDefaultViewModelProviderFactory();
    // The superclass factory is passed through Helpers.wrapViewModelFactory together with this
    // fragment.
    ViewModelProvider.Factory topup3 = Helpers.wrapViewModelFactory(topup2, topup4);
    return topup3;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater topup = super.onGetLayoutInflater(savedInstanceState);
    var topup5 = this;
    // The inflater is cloned around a wrapper of its own context, so views it inflates get that
    // wrapper as their context.
    Context topup2 = (Context) (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(topup, topup5);
    LayoutInflater topup7 = topup.cloneInContext(topup2);
    return topup7;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper topup2 = componentManager;
    // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity;
    // attaching to a different activity after a wrapper was built fails Helpers.checkState with
    // the message below.
    boolean topup5 = false;
    if (topup2 != null) {
      Context topup6 = FragmentComponentManager.findActivity(topup2);
      if (topup6 == activity) {
        topup5 = true;
      }
    } else {
      topup5 = true;
    }
    String topup7 = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
    Helpers.checkState(topup5, topup7);
    ensureComponentManager();
    injectOnce();
  }
}
