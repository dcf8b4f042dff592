/*
 * Builds a table, indexed by PatStatus ordinal, that turns ordinals 1, 0 and 2 into case labels 1,
 * 2 and 3.
 */
package app.pat;

import status.PatStatus;

/**
 * Maps {@link PatStatus} ordinals to switch case labels.
 */
public abstract class PatStatusSwitchMap {
  public static final int[] $SwitchMap$status$PatStatus;

  static {
    // Sized to the constant count; ordinals left unset stay 0, which matches no case.
    int[] map = new int[PatStatus.values().length];
    try {
      map[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[0] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$status$PatStatus = map;
  }
}
