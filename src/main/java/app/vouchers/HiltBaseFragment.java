/*
 * Adds Hilt injection to the three-parameter BaseFragment and fills the vouchers fragment's
 * collaborators, including its VouchersViewModel presenter, from the application component. Each
 * onAttach overload wraps the host context once in a Hilt fragment context wrapper and then
 * injects once. generatedComponent lazily builds the FragmentComponentManager under componentLock.
 * getContext and onGetLayoutInflater return wrapped contexts, so views and lookups reach the
 * fragment component.
 */
package app.vouchers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin.ResourceHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.pepper.support.StorageHelper;

import app.di.AppComponent;
import app.di.AppComponent2;


import app.modules.ComponentStyler;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import navigation.AppNavigator;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.RuntimeChecks;
import injection.HiltHelpers;
import events.EventBus;

public abstract class HiltBaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
   /**
    * Volatile so the lock-free read in generatedComponent observes a completely constructed
    * manager.
    */
   public volatile FragmentComponentManager componentHolder;

   /**
    * Assigned in the constructor and used only to serialize creation of componentHolder.
    */
   public final Object componentLock;

   public ViewComponentManager.FragmentContextWrapper componentManager;

   /**
    * Recorded from RuntimeChecks alongside the wrapper; true keeps getContext returning the
    * wrapper after the host context is gone.
    */
   public boolean hiltContextFlag;

   /**
    * Flipped before injection, so whichever onAttach overload runs second skips it.
    */
   public boolean injected = false;

   public HiltBaseFragment() {
      super();
      this.componentLock = new Object();
   }

   /**
    * Creates the wrapper on first use only; the wrapper and flag are not refreshed on later
    * attaches.
    */
   private void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hiltContextFlag = RuntimeChecks.isGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         // Casting requires the subclass to be VouchersFragment and the component to be
         // AppComponent; otherwise a ClassCastException is thrown during attach.
         VouchersFragmentInjector component = (VouchersFragmentInjector) this.generatedComponent();
         VouchersFragment fragment = (VouchersFragment) this;
         AppComponent appComponent = (AppComponent) component;
         fragment.navigationCallback = (AppNavigator) appComponent.componentBuilder.appNavigatorProvider.get();
         AppComponent2 dagger = appComponent.serviceContainer;
         fragment.uiDecorator = (ComponentStyler) dagger.switchProvider17.get();
         fragment.eventBus = (EventBus) dagger.switchProvider6.get();
         fragment.storageHelper = (StorageHelper) dagger.switchProvider2.get();
         fragment.resourceManager = (ResourceHelper) dagger.switchProvider8.get();
         // Unlike the binding variant, the presenter comes from the component's
         // vouchersViewModelProvider, so VouchersViewModel gets its SdkHelper and LoadingManager
         // from there.
         fragment.presenter = (VouchersViewModel) appComponent.vouchersViewModelProvider.get();
      }
   }

   @Override
   public final Object generatedComponent() {
      // First check skips locking once the manager exists; the second, under the lock, keeps a
      // racing thread from creating another.
      if (this.componentHolder == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentHolder == null) {
               this.componentHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentHolder.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and the flag is off; every other call gets
      // the wrapper, creating it if needed.
      if (super.getContext() == null && !this.hiltContextFlag) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is wrapped by HiltHelpers so view models for this fragment can be
      // supplied from the component.
      return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      // Super runs before wrapping so the host context is available to createContextWrapper.
      super.onAttach(context);

      this.ensureComponentManager();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

      // Views inflated for this fragment receive the wrapped context instead of the host's.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);

      // Throws if a wrapper already exists and belongs to another activity, since the wrapper is
      // never rebuilt.
      HiltHelpers.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectIfNeeded();
   }
}
