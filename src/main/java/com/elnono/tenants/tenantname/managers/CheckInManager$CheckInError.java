/*
 * Runtime check-in failure that carries a retryable flag alongside its message, for callers to
 * read.
 */
package com.elnono.tenants.tenantname.managers;

public final class CheckInManager$CheckInError extends RuntimeException {
   public final boolean retryable;

   public CheckInManager$CheckInError(String message, boolean retryable) {
      super(message);
      this.retryable = retryable;
   }
}
