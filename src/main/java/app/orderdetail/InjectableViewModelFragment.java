/*
 * Base MVP fragment that connects Hilt to the order detail screen. It builds a component manager
 * lazily, wraps the fragment's context and fills the concrete fragment's fields once on attach.
 * Both onAttach overloads run the superclass attach, then initContext, then injectMembers, so
 * every injected field is set before the view is built. getContext and onGetLayoutInflater return
 * the wrapped context.
 */
package app.orderdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import androidx.viewbinding.ViewBinding;
import navigation.AppNavigator;

import app.pepper.support.StorageHelper;
import app.support.HiltSupport;
import app.util.Helpers;
import events.EventBus;
import app.hilt.GeneratedComponentInterface;

public abstract class InjectableViewModelFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends
   BaseFragment<V, T, VB> implements GeneratedComponentInterface {
   public ContextWrapper hiltContext;
   public boolean contextInitialized;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   private void initContext() {
      // Builds the wrapper only once, around the first base context seen. The contextInitialized
      // flag comes from the Helpers check on that context.
      if (this.hiltContext == null) {
         Context context = super.getContext();
         this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
         this.contextInitialized = Helpers.isGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectMembers() {
      // Guarded by the flag because both onAttach overloads call this method.
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         // Assumes the subclass is OrderDetailFragment and the component is AppComponent; anything
         // else fails with ClassCastException.
         OrderDetailFragment fragment = (OrderDetailFragment)this;
         AppComponent componentImpl = (AppComponent)component;
         ActivityComponentImpl componentBuilder = componentImpl.componentBuilder;
         // Activity-scoped providers come from componentBuilder and application-level ones from
         // serviceContainer. Each field receives whatever its provider returns.
         fragment.navigationCallback = (AppNavigator)componentBuilder.navigatorProvider.get();
         AppComponent2 serviceContainer = componentImpl.serviceContainer;
         fragment.uiDecorator = (ComponentStyler)serviceContainer.switchProvider17.get();
         fragment.eventBus = (EventBus)serviceContainer.switchProvider6.get();
         fragment.storageHelper = (StorageHelper)serviceContainer.switchProvider2.get();
         fragment.resourceManager = (ResourceHelper)serviceContainer.switchProvider8.get();
         // The presenter is injected here rather than created by the fragment, so it must exist
         // before BaseFragment code uses getPresenter.
         fragment.presenter = (OrderDetailViewModel)componentImpl.orderDetailPresenterProvider.get();
         fragment.loadingManager = (LoadingManager)componentBuilder.loadingManagerProvider.get();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field and the inner check under componentLock ensure
      // only one manager is created and that other threads see it.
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
      // Returns null only before any base context exists while the flag is false; otherwise it
      // returns the lazily built wrapper.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initContext();
         return this.hiltContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the superclass factory to HiltSupport so ViewModels requested from this fragment are
      // created through it.
      return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectMembers();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a Hilt-aware context that matches what getContext returns.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.hiltContext;
      // The check passes on the first attach or when the wrapper's activity is the one being
      // attached; reattaching to a different activity fails it.
      boolean condition = context == null || FragmentComponentManager.findActivity(context) == activity;
      HiltSupport.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectMembers();
   }
}
