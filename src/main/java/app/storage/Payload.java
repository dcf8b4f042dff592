package app.storage;

/** The text a FileSaveTask stores; toString gives it as it is written to the file. */
public final class Payload {
    private final String text;

    public Payload(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
