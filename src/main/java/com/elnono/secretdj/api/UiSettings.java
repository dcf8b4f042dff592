/*
 * Holds fourteen int styling values and one flag for the Secret DJ screen, and carries them across
 * a Parcel. writeToParcel writes the ints in declaration order, which is also the constructor's
 * parameter order, and writes the flag last as 1 or 0. The fifteen reads in createFromParcel line
 * up with them only because Java evaluates constructor arguments left to right.
 */
package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's colours for the Secret DJ screen, so that it looks like the rest of the app: a background
 * image resource and the colours of the home screen and its buttons. Sent to that screen as the
 * EXTRA_UI_SETTINGS extra.
 */
public final class UiSettings implements Parcelable {
    /**
     * Fifteen reads: fourteen readInt calls for the int fields in declaration order, then one
     * readInt turned into the boolean. A new field must go in the same position in the
     * constructor, here and in writeToParcel.
     */
    public static final Parcelable.Creator<UiSettings> CREATOR = new Parcelable.Creator<UiSettings>() {
        @Override
        public UiSettings createFromParcel(Parcel in) {
            // Swapping two writes in writeToParcel still compiles. For example, writing
            // disabledTextColour before primaryActionTextLuminance makes the tenth read return the
            // disabled colour, which is then stored as the luminance.
            return new UiSettings(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public UiSettings[] newArray(int size) {
            return new UiSettings[size];
        }
    };

    /**
     * Per the class comment this is an image resource id rather than a colour.
     */
    private final int background;
    private final int tint;
    private final int anchorBackgroundColour;
    private final int anchorBackgroundTint;
    private final int anchorTextColour;
    private final int anchorTextTint;
    private final int primaryActionTextColour;
    private final int primaryActionBackgroundColour;
    private final int secondaryColour;
    /**
     * The two luminance values are plain ints like the colours; nothing here sets or checks their
     * range.
     */
    private final int primaryActionTextLuminance;
    private final int disabledTextColour;
    private final int primaryActionPressedColour;
    private final int disabledColour;
    private final int pressedTextLuminance;
    /**
     * The only field that isn't an int. It is written as 1 or 0, and any non-zero value reads back
     * as true.
     */
    private final boolean useAlternateStyle;

    /**
     * Fifteen positional parameters, fourteen of them int, so swapped arguments compile; callers
     * must pass them in field order.
     */
    public UiSettings(int background, int tint, int anchorBackgroundColour, int anchorBackgroundTint, int anchorTextColour, int anchorTextTint, int primaryActionTextColour, int primaryActionBackgroundColour, int secondaryColour, int primaryActionTextLuminance, int disabledTextColour, int primaryActionPressedColour, int disabledColour, int pressedTextLuminance, boolean useAlternateStyle) {
        this.background = background;
        this.tint = tint;
        this.anchorBackgroundColour = anchorBackgroundColour;
        this.anchorBackgroundTint = anchorBackgroundTint;
        this.anchorTextColour = anchorTextColour;
        this.anchorTextTint = anchorTextTint;
        this.primaryActionTextColour = primaryActionTextColour;
        this.primaryActionBackgroundColour = primaryActionBackgroundColour;
        this.secondaryColour = secondaryColour;
        this.primaryActionTextLuminance = primaryActionTextLuminance;
        this.disabledTextColour = disabledTextColour;
        this.primaryActionPressedColour = primaryActionPressedColour;
        this.disabledColour = disabledColour;
        this.pressedTextLuminance = pressedTextLuminance;
        this.useAlternateStyle = useAlternateStyle;
    }

    public int getBackground() {
        return background;
    }

    public int getTint() {
        return tint;
    }

    public int getAnchorBackgroundColour() {
        return anchorBackgroundColour;
    }

    public int getAnchorBackgroundTint() {
        return anchorBackgroundTint;
    }

    public int getAnchorTextColour() {
        return anchorTextColour;
    }

    public int getAnchorTextTint() {
        return anchorTextTint;
    }

    public int getPrimaryActionTextColour() {
        return primaryActionTextColour;
    }

    public int getPrimaryActionBackgroundColour() {
        return primaryActionBackgroundColour;
    }

    public int getSecondaryColour() {
        return secondaryColour;
    }

    public int getPrimaryActionTextLuminance() {
        return primaryActionTextLuminance;
    }

    public int getDisabledTextColour() {
        return disabledTextColour;
    }

    public int getPrimaryActionPressedColour() {
        return primaryActionPressedColour;
    }

    public int getDisabledColour() {
        return disabledColour;
    }

    public int getPressedTextLuminance() {
        return pressedTextLuminance;
    }

    public boolean isUseAlternateStyle() {
        return useAlternateStyle;
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(background);
        out.writeInt(tint);
        out.writeInt(anchorBackgroundColour);
        out.writeInt(anchorBackgroundTint);
        out.writeInt(anchorTextColour);
        out.writeInt(anchorTextTint);
        out.writeInt(primaryActionTextColour);
        out.writeInt(primaryActionBackgroundColour);
        out.writeInt(secondaryColour);
        out.writeInt(primaryActionTextLuminance);
        out.writeInt(disabledTextColour);
        out.writeInt(primaryActionPressedColour);
        out.writeInt(disabledColour);
        out.writeInt(pressedTextLuminance);
        // Written last, so it must stay the final read in createFromParcel.
        out.writeInt(useAlternateStyle ? 1 : 0);
    }
}
