/*
 * Base dialog fragment that connects Hilt to the locations dialog. It builds a component manager
 * lazily, wraps the fragment's context so views can reach the injected component, and fills the
 * concrete fragment's fields once. Both onAttach overloads run the same order: the superclass
 * attach, then initContext, then injectMembers. getContext and onGetLayoutInflater then hand out
 * the wrapped context.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseDialog;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import androidx.viewbinding.ViewBinding;
import navigation.AppNavigator;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.HiltSupport;
import app.util.Helpers;

public abstract class InjectableFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper hiltContext;
   /**
    * Set from Helpers.isGetContextFixDisabled when the wrapper is built; getContext reads it to
    * decide whether to return null before attach.
    */
   public boolean contextInitialized;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The outer check skips the lock once the manager exists, and the
      // inner check stops two threads from each creating one. The volatile field makes the
      // assigned manager visible to other threads.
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
      // Returns null only while no base context exists and the flag is false. Otherwise the
      // wrapper is built on demand and returned.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initContext();
         return this.hiltContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the superclass factory to HiltSupport, so ViewModels requested from this fragment
      // are created through it.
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
      // Cloning the inflater into the wrapper makes views inflated for this fragment see the same
      // Hilt-aware context as getContext.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContext() {
      // The wrapper is built only once, around the first context seen; onAttach(Activity) checks
      // that later attaches agree with it.
      if (this.hiltContext == null) {
         Context context = super.getContext();
         this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextInitialized = Helpers.isGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectMembers() {
      // Both onAttach overloads call this, and the flag keeps the fields from being injected
      // twice.
      if (!this.injected) {
         this.injected = true;
         // These casts assume the component is a LocationComponent backed by AppComponent and that
         // the subclass is LocationsDialogFragment; any other subclass fails with
         // ClassCastException.
         LocationComponent component = (LocationComponent)this.generatedComponent();
         LocationsDialogFragment fragment = (LocationsDialogFragment)this;
         AppComponent componentImpl = (AppComponent)component;
         AppComponent2 serviceContainer = componentImpl.serviceContainer;
         fragment.setUiDecorator((ComponentStyler)serviceContainer.switchProvider17.get());
         fragment.storageHelper = (StorageHelper)serviceContainer.switchProvider2.get();
         AppNavigator navigator = (AppNavigator)componentImpl.componentBuilder.navigatorProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper context = this.hiltContext;
      // The check passes when no wrapper exists yet or when the wrapper's activity is the one
      // being attached. It fails when the fragment is attached again to a different activity.
      boolean condition = context == null || FragmentComponentManager.findActivity(context) == activity;
      HiltSupport.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectMembers();
   }
}
