/*
 * Login failure of PepperError type that keeps the message it was built with and returns it from
 * getMessage, along with the given cause.
 */
package com.elnono.tenants.tenantname.managers;

import com.dorvono.peppersdk.model.error.PepperError;

public final class AntiFraudManager$LoginRestrictedException extends PepperError {
   public final String message;

   public AntiFraudManager$LoginRestrictedException(String message, Throwable cause) {
      super(message, cause);
      this.message = message;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
