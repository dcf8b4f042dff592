/*
 * Gives the preorder menu fragment Hilt field injection and a Hilt-aware context. On first attach
 * it wraps the host context once, then fills the fragment's fields from the activity, singleton
 * and fragment-level components. getContext, the layout inflater and the ViewModel factory all go
 * through that wrapper or Hilt's factory. The component manager is built lazily under a lock. The
 * injected flag means injection happens only once, even though both onAttach overloads call it.
 * Injection casts this to PreOrderMainFragment, so every subclass must be that class.
 */
package preorder2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.basket.PreorderFragment;
import app.basket.PreorderPresenter;
import app.basket.PreorderView;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.di.ActivityComponentImpl;
import app.di.AppComponent2;
import app.di.AppComponent;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import app.modules.ComponentStyler;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltsupport.HiltChecks;
import util.Checks;
import events.EventBus;
public abstract class BaseHiltFragment<View extends PreorderView, Presenter extends PreorderPresenter, VB extends ViewBinding> extends PreorderFragment<View, Presenter, VB> implements GeneratedComponentManager {
   
   /**
    * Created on the first generatedComponent call; volatile so the unlocked null check in
    * generatedComponent sees a fully published instance.
    */
   public volatile FragmentComponentManager componentInstance;
   /**
    * Read once, in ensureComponentManager; when true, getContext keeps returning the wrapper even
    * after the host context is gone.
    */
   public boolean disableGetContextFix;
   
   /**
    * Hilt wrapper around the first host context; set once and never replaced, and
    * onAttach(Activity) compares a later activity against it.
    */
   public ContextWrapper componentManager;
   
   public final Object componentLock = new Object();
   
   public boolean injected;
   
   /**
    * Builds the wrapper only while none exists, so a second attach keeps the first wrapper and the
    * first flag reading.
    */
   private void ensureComponentManager() {
      if(componentManager == null) {
         componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = Checks.isGetContextFixDisabled(super.getContext());
      }
   }
   
   public final void injectMembers() {
      if(!injected) {
         injected = true;
         Object injector = generatedComponent();
         PreOrderMainFragment fragment = (PreOrderMainFragment)this;
         AppComponent fragmentComponent = (AppComponent)injector;
         ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
         fragment.navigator = (AppNavigator)activityComponent.navigatorProvider.get();
         // The menu's product steps read the navigator as navigationCallback.
         fragment.navigationCallback = fragment.navigator;
         // Singleton-scoped helpers come from this component, the navigator from the activity
         // component, and the presenter from the fragment component itself.
         AppComponent2 appComponent = fragmentComponent.singletonComponent;
         fragment.uiDecorator = (ComponentStyler)appComponent.uiDecoratorProvider.get();
         fragment.eventBus = (EventBus)appComponent.eventBusProvider.get();
         fragment.storageHelper = (StorageHelper)appComponent.storageHelperProvider.get();
         fragment.resourceManager = (ResourceHelper)appComponent.resourceManagerProvider.get();
         fragment.presenter = (PreOrderMainPresenter)fragmentComponent.preOrderPresenterProvider.get();
         fragment.configDataManager = (TenantConfig)appComponent.tenantConfigProvider.get();
         PreOrderUseCase preOrderUseCase = (PreOrderUseCase)activityComponent.preOrderUseCaseProvider.get();
      }
   }
   
   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second check stops two threads that both saw null from
      // creating two managers.
      if(componentInstance == null) {
         synchronized(componentLock) {
            if(componentInstance == null) {
               componentInstance = new FragmentComponentManager(this);
            }
         }
      }
      return componentInstance.generatedComponent();
   }
   
   @Override
   public final Context getContext() {
      // With the fix on, a detached fragment reports null instead of a wrapper around a stale
      // context.
      if(super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      ensureComponentManager();
      return componentManager;
   }
   
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
   
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentManager();
      injectMembers();
   }
   
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated with this inflater see the Hilt wrapper as their context, so they can reach
      // the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
   
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = componentManager;
      boolean sameActivity;
      // A missing wrapper means this is the first attach, which always passes; after that, the
      // wrapper's activity must be this same activity.
      if(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }
      HiltChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentManager();
      injectMembers();
   }
}
