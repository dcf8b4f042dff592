package app.callbacks2;

import app.order.MenuCategoryGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One menu section with its items. The list is stored exactly as passed in, not copied.
 */
public final class PreOrderMenuData {
   public final MenuCategoryGroup sectionInfo;
   public final List items;

   public PreOrderMenuData(MenuCategoryGroup sectionInfo, ArrayList items) {
      this.sectionInfo = sectionInfo;
      this.items = items;
   }
}
