/*
 * Immutable pair of a token string and a wallet map, both nullable. The map is also exposed under
 * two other field names for different readers, and equality and hashing use only the token and the
 * wallet map.
 */
package app.googlepay;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayResultData {
   public final String token;
   public final Map wallet;
   /** wallet, under the names the order and bill payment requests read it by. */
   public final Map paymentData;
   public final Map params;


   /**
    * There are no null checks here. paymentData and params hold the very same map reference as
    * wallet, so a change made through one is visible through all three.
    */
   public GooglePayResultData(String token, Map wallet) {
      this.token  = token;
      this.wallet = wallet;
      this.paymentData = wallet;
      this.params = wallet;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GooglePayResultData)) {
         return false;
      }
      GooglePayResultData that = (GooglePayResultData) other;
      if (!Intrinsics.areEqual(this.token, that.token)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.wallet, that.wallet)) {
         return false;
      }
      return true;
   }


   /**
    * The hash is tokenHash * 31 + walletHash, with each null part counted as 0.
    */
   public int hashCode() {
      int tokenHash;
      String token = this.token;
      if (token == null) {
         tokenHash = 0;
      } else {
         tokenHash = token.hashCode();
      }
      tokenHash *= 31;
      Map wallet = this.wallet;
      return tokenHash + (wallet != null ? wallet.hashCode() : 0);
   }


   public String toString() {
      return "GooglePayResultData(token=" + this.token + ", wallet=" + this.wallet + ")";
   }

}
