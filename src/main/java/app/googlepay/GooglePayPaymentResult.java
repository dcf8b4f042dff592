/*
 * Immutable value holding a finished Google Pay payment: an id, the result data, the card network
 * and the card details. The constructor rejects null for all four, and equality and hashing cover
 * all four fields.
 */
package app.googlepay;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayPaymentResult {
   public final String cardDetails;
   public final GooglePayResultData data;
   public final String cardNetwork;
   public final String resultId;


   public GooglePayPaymentResult(String id, GooglePayResultData data, String cardNetwork, String cardDetails) {
      Intrinsics.checkNotNullParameter(id,          "id");
      Intrinsics.checkNotNullParameter(data,        "data");
      Intrinsics.checkNotNullParameter(cardNetwork, "cardNetwork");
      Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");

      this.resultId     = id;
      this.data         = data;
      this.cardNetwork  = cardNetwork;
      this.cardDetails  = cardDetails;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GooglePayPaymentResult)) {
         return false;
      }
      GooglePayPaymentResult that = (GooglePayPaymentResult) other;
      if (!Intrinsics.areEqual(this.resultId, that.resultId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.data, that.data)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.cardNetwork, that.cardNetwork)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.cardDetails, that.cardDetails)) {
         return false;
      }
      return true;
   }


   /**
    * The hash is computed as ((id * 31 + data) * 31 + network) * 31 + details. A null network
    * would count as 0, but the constructor already refuses null.
    */
   public int hashCode() {
      int result = this.resultId.hashCode() * 31;
      result = (this.data.hashCode() + result) * 31;
      result = ((this.cardNetwork == null ? 0 : this.cardNetwork.hashCode()) + result) * 31;
      return this.cardDetails.hashCode() + result;
   }


   /**
    * The resultId field is printed under the label id, matching the constructor parameter.
    */
   public String toString() {
      return "GooglePayPaymentResult(id=" + this.resultId + ", data=" + this.data + ", cardNetwork=" + this.cardNetwork + ", cardDetails=" + this.cardDetails + ")";
   }

}
