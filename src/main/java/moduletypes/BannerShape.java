package moduletypes;

/**
 * The shape of a banner module's images.
 */
public enum BannerShape {
    RECTANGLE
}
