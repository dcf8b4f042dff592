/*
 * Immutable order-details row for a payment, holding a price and a payments type, with equality
 * over both fields.
 */
package app.order2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentItem implements OrderItem {
   public final String paymentsType;
   public final double price;


   public PaymentItem(double price, String paymentsType) {
      this.price = price;
      this.paymentsType = paymentsType;
   }

   /**
    * Prices are compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PaymentItem)) {
         return false;
      }
      PaymentItem that = (PaymentItem) other;
      double price = this.price;
      double otherPrice = that.price;
      if (Double.compare(price, otherPrice) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(this.paymentsType, that.paymentsType)) {
         return false;
      }
      return true;
   }


   /**
    * The hash is priceHash * 31 + typeHash. paymentsType must be non-null here or this throws
    * NullPointerException.
    */
   public int hashCode() {
      double price = this.price;
      int result = Double.hashCode(price);
      int typeHash = this.paymentsType.hashCode();
      return (result * 31) + typeHash;
   }


   public String toString() {
      return "OrderDetailsPaymentItem(price=" + this.price + ", paymentsType=" + this.paymentsType + ")";
   }

}
