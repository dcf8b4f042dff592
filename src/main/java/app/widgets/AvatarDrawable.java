package app.widgets;

import widgets.InitialsDrawable;

/**
 * A user's initials avatar as the bill's user list names it: the same filled circle with centred
 * initials and a ring as widgets.InitialsDrawable. Built by AvatarBuilder.
 */
public final class AvatarDrawable extends InitialsDrawable {

    /** The shape a builder draws when none is set: the circle. */
    public static final int DEFAULT_SHAPE = 2;

    AvatarDrawable(int fillColor, String text, int textColor, int borderWidth, int borderColor) {
        super(fillColor, text, textColor, borderWidth, borderColor);
    }
}
