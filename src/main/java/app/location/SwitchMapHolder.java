package app.location;

import model.ItemKind;

// Lookup table from enum ordinals to switch case labels.
public abstract class SwitchMapHolder {
   /**
    * Indexed by ItemKind ordinal. Unset ordinals stay 0, which matches no case label.
    */
   public static final int[] $SwitchMap$model$ItemKind;

   static {
      int[] map = new int[ItemKind.values().length];
      try {
         map[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$model$ItemKind = map;
   }
}
