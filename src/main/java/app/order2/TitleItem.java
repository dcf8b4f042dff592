/*
 * Immutable order-details heading row whose equality and hash depend only on its title.
 */
package app.order2;

import kotlin.jvm.internal.Intrinsics;

import text.TemplateBuilder;

public final class TitleItem implements OrderItem {
   public final String title;


   public TitleItem(String title) {
      this.title = title;
   }


   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TitleItem)) {
         return false;
      }
      TitleItem that = (TitleItem) other;
      if (!Intrinsics.areEqual(this.title, that.title)) {
         return false;
      }
      return true;
   }


   /**
    * The title must be non-null here or this throws NullPointerException, even though equals
    * accepts null titles.
    */
   public int hashCode() {
      return this.title.hashCode();
   }



   public String toString() {
      return TemplateBuilder.build(new StringBuilder("OrderDetailsTitleItem(title="), this.title, ")");
   }

}
