package app.callbacks2;

import app.order.MenuCategoryGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One menu section with its items. The list is stored exactly as passed in, not copied.
 */
public final class PreOrderMenuData {
   public final MenuCategoryGroup sectionInfo;
   public final List<kotlin.Pair<app.basket.ui.MenuCategoryItem, List<app.basket.ui.ProductItem>>> items;

   public PreOrderMenuData(MenuCategoryGroup sectionInfo, ArrayList items) {
      this.sectionInfo = sectionInfo;
      this.items = items;
   }

   /** The section with its (category row, product rows) pairs, as the search's mappers build them. */
   public PreOrderMenuData(MenuCategoryGroup sectionInfo, List<kotlin.Pair<app.basket.ui.MenuCategoryItem, List<app.basket.ui.ProductItem>>> items) {
      this.sectionInfo = sectionInfo;
      this.items = items;
   }
}
