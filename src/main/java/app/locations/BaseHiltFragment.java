/*
 * Hilt plumbing for the locations screen: it supplies a wrapped context, a lazily built component
 * and one-time field injection. Both onAttach overloads run super, then create the
 * FragmentContextWrapper once and inject once. getContext and onGetLayoutInflater hand out that
 * wrapper, so inflated views see the fragment's component. injectOnce pulls each dependency from
 * the activity or singleton component providers and writes it into the LocationSearchFragment
 * fields.
 */
package app.locations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import app.checkin.PermissionRequestManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;

import app.modules.ComponentStyler;

import app.pepper.support.StorageHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import navigation.AppNavigator;

import support.SupportUtils;
import androidx.viewbinding.ViewBinding;
import common.CommonUtils;
import inject.LazyFactory;
import events.EventBus;

public abstract class BaseHiltFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
   public boolean contextCreated;
   /**
    * Set before any provider is read, so the injection body runs at most once per instance,
    * whichever onAttach runs.
    */
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public final Object lock = new Object();
   public volatile FragmentComponentManager generatedComponentManager;

   private void initContextOnce() {
      if (this.componentManager == null) {
         // Created only while null, so the wrapper made at the first attach is kept from then on.
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextCreated = CommonUtils.isGetContextFixDisabled(super.getContext());
      }

   }

   // Field injection from the generated component
   public final void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         LocationsComponent injector = (LocationsComponent)this.generatedComponent();
         // These casts require this object to be a LocationSearchFragment and the generated
         // component to be an AppComponent.
         LocationSearchFragment fragment = (LocationSearchFragment)this;
         AppComponent component = (AppComponent)injector;
         ActivityComponentImpl activityComponent = component.componentBuilder;
         fragment.navigationCallback = (AppNavigator)activityComponent.navigatorProvider.get();
         AppComponent2 singletonComponent = component.serviceContainer;
         fragment.uiDecorator = (ComponentStyler)singletonComponent.componentStylerProvider.get();
         fragment.eventBus = (EventBus)singletonComponent.eventBusProvider.get();
         fragment.storageHelper = (StorageHelper)singletonComponent.storageHelperProvider.get();
         fragment.resourceManager = (ResourceHelper)singletonComponent.resourceHelperProvider.get();
         fragment.viewModel = (LocationsViewModel)component.locationsViewModelProvider.get();
         // The screen's Kotlin collectors read the view model as its presenter.
         fragment.presenter = fragment.viewModel;
         TenantConfig tenantConfig = (TenantConfig)singletonComponent.tenantConfigProvider.get();
         fragment.permissionsManager = (PermissionRequestManager)activityComponent.permissionsManagerProvider.get();
         fragment.dialogHost = LazyFactory.lazy(activityComponent.dialogHostProvider);
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked on the volatile field: the lock is taken only while no manager exists, and
      // the second check stops two threads from building two managers.
      if (this.generatedComponentManager == null) {
         synchronized (this.lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null is returned only when the host context is gone and contextCreated is false. Otherwise
      // the wrapper is returned, created here if needed.
      if (super.getContext() == null && !this.contextCreated) {
         return null;
      } else {
         this.initContextOnce();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return SupportUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextOnce();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the wrapper gives views inflated through this inflater the Hilt-wrapped
      // context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
      // An existing wrapper must belong to the same activity, so reattaching to a different
      // activity fails this check.
      SupportUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextOnce();
      this.injectOnce();
   }
}
