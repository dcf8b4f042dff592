package app.checkout2;

import cards.CardBrand;

/**
 * Maps card brands to the cases of CheckoutHelper.getCardIcon: 1 Visa, 2 Mastercard, 3 American
 * Express, 0 any other brand.
 */
final class WhenMappings {
    static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[CardBrand.values().length];
        map[CardBrand.VISA.ordinal()] = 1;
        map[CardBrand.MASTERCARD.ordinal()] = 2;
        map[CardBrand.AMEX.ordinal()] = 3;
        $EnumSwitchMapping$0 = map;
    }

    private WhenMappings() {
    }
}
