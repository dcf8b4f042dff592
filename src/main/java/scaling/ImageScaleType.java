package scaling;

/**
 * How ImageScaleView places its cropped image: TOP_FIT keeps the top edge, BOTTOM_FIT the bottom
 * edge. value is the number the imageScaleType attribute gives; the order of the constants is the
 * order ImageScaleView switches on.
 */
public enum ImageScaleType {
    TOP_FIT(0),
    BOTTOM_FIT(1);

    public final int value;

    ImageScaleType(int value) {
        this.value = value;
    }
}
