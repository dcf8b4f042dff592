/*
 * Fixed table from CardNetwork ordinals to case numbers 1 to 6 for six networks, built once at
 * class initialisation; every other network stays at 0.
 */
package app.payment.cards;

import com.judopay.judokit.android.model.CardNetwork;

// Ordinal lookup table for switching over CardNetwork values.
public abstract class CardNetworkSwitchMap {
  public static final int[] $SwitchMap$com$judopay$judokit$android$model$CardNetwork;

  static {
    int[] is = new int[CardNetwork.values().length];
    // Each entry is guarded, so a constant missing from the CardNetwork enum at run time leaves
    // its slot at 0 instead of failing class initialisation.
    try {
      is[CardNetwork.VISA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[CardNetwork.AMEX.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[CardNetwork.CHINA_UNION_PAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[CardNetwork.JCB.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[CardNetwork.MAESTRO.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[CardNetwork.MASTERCARD.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$judopay$judokit$android$model$CardNetwork = is;
  }
}
