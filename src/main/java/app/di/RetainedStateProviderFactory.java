package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class RetainedStateProviderFactory implements Provider {

   /**
    * Returns a new RetainedState on every call and keeps no instance of its own.
    */
   @Override
   public final Object get() {
      return new RetainedLifecycleImpl();
   }
}
