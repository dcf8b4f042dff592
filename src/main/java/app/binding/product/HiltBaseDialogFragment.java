/*
 * Gives a bottom sheet dialog Hilt-style dependency injection. On attach it wraps the host
 * context, builds a generated component on first use, and copies providers from that component
 * into fields of the concrete dialog. getContext and onGetLayoutInflater hand out the wrapped
 * context, so views and view models created through them resolve against this fragment's
 * component. Both onAttach overloads call ensureComponentManager before injectIfNeeded, and that
 * is the point where getComponent first builds the component.
 */
package app.binding.product;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseBottomSheetDialog;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.ComponentHolder;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import app.util.CommonUtils;
import app.util.HiltHelpers;
import app.events.EventBus;
import dagger.hilt.android.internal.managers.g_2;

public abstract class HiltBaseDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements ComponentHolder {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean contextReady;
   public volatile g_2 generatedComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Creates the wrapper only once, from the framework context, and later calls keep the first
    * wrapper. contextReady records CommonUtils.isGetContextFixDisabled for that same context and
    * is read by getContext.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = CommonUtils.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object getComponent() {
      // Double-checked locking: the volatile field lets the unlocked first read skip the lock once
      // the component is built, and the second check inside the lock stops two threads from each
      // building one.
      if (this.generatedComponent == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new g_2(this);
            }
         }
      }
      return this.generatedComponent.b();
   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no framework context and contextReady is false. Otherwise
      // it builds the wrapper on demand, so a call made before onAttach with the flag set still
      // gets a wrapper.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltHelpers.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned over a component-aware wrapper, so views inflated for this dialog
      // resolve through this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void injectIfNeeded() {
      // The flag is set before injecting, so the two onAttach overloads together inject only once,
      // and an injection that throws is not retried. The cast means only a SimpleProductDialog can
      // pass through here.
      if (!this.injected) {
         this.injected = true;
         SimpleProductDialogInjector injector = (SimpleProductDialogInjector) this.getComponent();
         SimpleProductDialog dialog = (SimpleProductDialog) this;
         AppComponent2 serviceContainer = ((AppComponent) injector).serviceContainer;
         dialog.uiDecorator = (ComponentStyler) serviceContainer.componentStylerProvider.get();
         dialog.eventBus = (EventBus) serviceContainer.eventBusProvider.get();
         StorageHelper storageHelper = (StorageHelper) serviceContainer.storageHelperProvider.get();
         dialog.resourceManager = (ResourceHelper) serviceContainer.resourceHelperProvider.get();
         dialog.configManager = (TenantConfig) serviceContainer.tenantConfigProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
      // Fails with the given message when an earlier attach built the wrapper for a different
      // activity, such as a fragment re-attached after its activity was recreated.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectIfNeeded();
   }
}
