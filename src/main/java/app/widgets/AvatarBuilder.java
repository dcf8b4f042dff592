package app.widgets;

/**
 * Collects the colours of an initials avatar, then builds it (widgets.InitialsDrawableBuilder
 * under the names the bill's user list uses).
 */
public final class AvatarBuilder {

    /** Colour of the initials, drawn on the fill colour. */
    public int textColor;
    /** The outline; AvatarDrawable draws a circle (its DEFAULT_SHAPE). */
    public int shape = AvatarDrawable.DEFAULT_SHAPE;
    /** Width of the ring in pixels; 0 draws none. */
    public int borderWidth;
    public int borderColor;

    public AvatarDrawable build(int fillColor, String text) {
        return new AvatarDrawable(fillColor, text, textColor, borderWidth, borderColor);
    }
}
