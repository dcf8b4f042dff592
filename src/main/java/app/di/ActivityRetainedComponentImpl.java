/*
 * Parent of the activity components: it builds one ActivityComponentImpl per builder use and
 * serves the retained lifecycle from Providers.cached wrapped around RetainedStateProviderFactory.
 */
package app.di;

import components.RetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import app.component.ComponentBuilderInterface;
import scope.Providers;
import android.app.Activity;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.OrderUiUtils;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import inject.Provider2;

public final class ActivityRetainedComponentImpl implements RetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentBuilderInterface {

   public final ActivityRetainedComponentImpl self = this;
   public final AppComponent2 applicationComponent;
   public Provider2 retainedStateProvider;

   public ActivityRetainedComponentImpl(AppComponent2 applicationComponent) {
      this.applicationComponent = applicationComponent;
      this.retainedStateProvider = Providers.cached(new RetainedStateProviderFactory());
   }

   /**
    * Builds the component of one activity, under this retained component and the application's.
    */
   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // Needed because this inside the anonymous builder would be the builder itself.
      ActivityRetainedComponentImpl retained = this;
      return new ActivityComponentBuilder() {
         private Activity activity;

         @Override
         public ActivityComponentBuilder activity(Activity activity) {
            // Must be called before build(); otherwise the component is built with a null activity
            // and its BaseActivity helpers fail when used.
            this.activity = activity;
            return this;
         }

         @Override
         public ActivityComponent build() {
            // Argument order follows the ActivityComponentImpl constructor: two new
            // EnterFieldBottomSheetLauncher instances for viewModelFactory and savedStateRegistry,
            // then OrderUiUtils(0) for lifecycleOwner.
            return new ActivityComponentImpl(applicationComponent, retained, new EnterFieldBottomSheetLauncher(),
                  new EnterFieldBottomSheetLauncher(), new OrderUiUtils(0), activity);
         }
      };
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts what the cached provider yields, a RetainedLifecycleImpl from the factory, to
      // ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) retainedStateProvider.get();
   }
}
