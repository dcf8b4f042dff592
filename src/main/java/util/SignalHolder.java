package util;

/** A bus signal without payload; kind tells which (25: a session was saved). */
public final class SignalHolder {
    public final int kind;

    public SignalHolder(int kind) {
        this.kind = kind;
    }
}
