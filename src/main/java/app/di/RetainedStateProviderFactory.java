/*
 * Supplies a new Hilt RetainedLifecycleImpl on every get(); any reuse comes from the caching
 * wrapper around it.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import inject.Provider2;

public final class RetainedStateProviderFactory implements Provider2 {

   @Override
   public final Object get() {
      return new RetainedLifecycleImpl();
   }
}
