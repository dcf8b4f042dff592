package app.di;

import components.RetainedComponent;
import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;
import generated.ComponentBuilderInterface;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements RetainedComponent, a_2, f_2, ComponentBuilderInterface {

   public final ActivityRetainedComponentImpl self = this;
   public final AppComponent2 applicationComponent;
   public Provider retainedStateProvider;

   public ActivityRetainedComponentImpl(AppComponent2 applicationComponent) {
      this.applicationComponent = applicationComponent;
      // The factory keeps no RetainedState of its own, so any reuse of one instance has to come
      // from the DoubleCheck.provider wrapper.
      this.retainedStateProvider = DoubleCheck.provider(new RetainedStateProviderFactory());
   }
}
