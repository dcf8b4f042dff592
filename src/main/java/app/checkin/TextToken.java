package app.checkin;

/**
 * A piece of text to look for as it is written (its characters are matched literally).
 */
public final class TextToken {
    public final String text;

    public TextToken(String text) {
        this.text = text;
    }
}
