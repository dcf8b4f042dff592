package com.elnono.tenants.tenantname.managers;

/**
 * Base of the sign-up failures. Only a CredentialValidationError may carry a message, so callers
 * tell them apart by type.
 */
public abstract class SignUpManager$SignUpError extends RuntimeException {
   public SignUpManager$SignUpError() {
      super((String)null);
   }

   /**
    * A failure that carries the message to show.
    */
   public SignUpManager$SignUpError(String message) {
      super(message);
   }

   public static final class CredentialValidationError extends SignUpManager$SignUpError {
      public CredentialValidationError() {
         super();
      }

      public CredentialValidationError(String message) {
         super(message);
      }
   }

   public static final class DOBRequired extends SignUpManager$SignUpError {
      public DOBRequired() {
         super();
      }
   }

   public static final class FormError extends SignUpManager$SignUpError {
      public FormError() {
         super();
      }
   }

   /**
    * Carries the credential that matched an account still pending.
    */
   public static final class PendingAccount extends SignUpManager$SignUpError {
      public final String credential;

      public PendingAccount(String credential) {
         super();
         this.credential = credential;
      }

      // The credential, under the name the sign-up screen reads.
      public String getPendingCredential() {
         return credential;
      }
   }
}
