package moduletypes;

/**
 * How much room a banner takes: one row, two rows, a favourite's card, or a favourite in a list.
 */
public enum BannerSize {
    SINGLE,
    DOUBLE,
    FAVOURITE,
    FAVOURITE_LISTING
}
