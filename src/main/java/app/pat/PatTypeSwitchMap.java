/*
 * Builds a table, indexed by PatType ordinal, that gives ordinal 0 label 1 and ordinal 1 label 2;
 * other ordinals keep 0.
 */
package app.pat;

import android.os.Parcelable;

/**
 * Maps {@link PatType} ordinals to switch case labels.
 */
public abstract class PatTypeSwitchMap {
  public static final int[] $SwitchMap$app$pat$PatType;

  static {
    int[] map = new int[PatType.values().length];
    try {
      // The creator read sits inside the try, so a NoSuchFieldError from it is swallowed and that
      // entry stays 0.
      Parcelable.Creator<PatType> creator = PatType.CREATOR;
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Parcelable.Creator<PatType> creator = PatType.CREATOR;
      map[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$pat$PatType = map;
  }
}
