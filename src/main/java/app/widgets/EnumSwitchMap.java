/*
 * Holds a table from DisplayMode ordinals 0, 1 and 2 to the case numbers 1, 2 and 3 used by switch
 * statements over DisplayMode.
 */
package app.widgets;

import display.DisplayMode;

// Switch table mapping DisplayMode ordinals to switch case numbers.
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$display$DisplayMode;

   static {
      // Sized to the current number of DisplayMode constants; any slot not assigned below keeps
      // the value 0.
      int[] map = new int[DisplayMode.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$display$DisplayMode = map;
   }
}
