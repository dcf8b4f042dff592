/*
 * Immutable order-details row for an item, holding an id, a count, a title, a nullable modifiers
 * text and a price. Equality and hashing cover all five fields.
 */
package app.order2;

import kotlin.jvm.internal.Intrinsics;

public final class FullOrderItem implements OrderItem {
   public final String id;
   public final int count;
   public final String modifiers;
   public final double price;
   public final String title;


   public FullOrderItem(String id, int count, String title, String modifiers, double price) {
      this.id          = id;
      this.count       = count;
      this.title       = title;
      this.modifiers   = modifiers;
      this.price       = price;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FullOrderItem)) {
         return false;
      }
      FullOrderItem that = (FullOrderItem) other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      }
      if (this.count != that.count) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, that.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.modifiers, that.modifiers)) {
         return false;
      }
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
      // equals consistent with Double.hashCode below.
      double price = this.price;
      double otherPrice = that.price;
      return Double.compare(price, otherPrice) == 0;
   }


   /**
    * The id must be non-null or this throws NullPointerException. Null modifiers count as 0, and
    * the fields are folded in with the multiplier 31 in the order equals checks them.
    */
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      result = util.HashUtil.hashInt(this.count, result, 31);
      result = util.HashUtil.hashString(this.title, result, 31);
      String modifiers = this.modifiers;
      result = (result + (modifiers == null ? 0 : modifiers.hashCode())) * 31;
      double price = this.price;
      return Double.hashCode(price) + result;
   }


   /**
    * The string is labelled OrderDetailsFullItem rather than the class name.
    */
   public String toString() {
      return "OrderDetailsFullItem(id=" + this.id + ", count=" + this.count + ", title=" + this.title + ", modifiers=" + this.modifiers + ", price=" + this.price + ")";
   }

}
