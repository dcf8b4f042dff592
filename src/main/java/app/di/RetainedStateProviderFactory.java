package app.di;

import inject.Provider2;
import lifecycle.RetainedState;

public final class RetainedStateProviderFactory implements Provider2 {

   /**
    * Returns a new RetainedState on every call and keeps no instance of its own.
    */
   @Override
   public final Object get() {
      return new RetainedState();
   }
}
