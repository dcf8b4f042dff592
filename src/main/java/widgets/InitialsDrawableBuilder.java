package widgets;

/**
 * Collects the text colour and the ring of an initials avatar, then builds the circle.
 */
public final class InitialsDrawableBuilder {

    /** Colour of the initials, drawn on the fill colour. */
    public int contrastColor;
    /** Width of the ring in pixels; 0 draws none. */
    public int borderWidth;
    public int borderColor;

    public InitialsDrawable toCircleDrawable(int fillColor, String text) {
        return new InitialsDrawable(fillColor, text, contrastColor, borderWidth, borderColor);
    }
}
