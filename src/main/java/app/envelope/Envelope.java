package app.envelope;

import java.io.IOException;
import java.io.OutputStream;

/** An event's encoded body as a transport sends it (JsonAdapter kind 7). */
public final class Envelope {
    public final byte[] body;

    public Envelope(byte[] body) {
        this.body = body;
    }

    /** Writes an envelope to a stream. */
    public interface Encoder {
        void encode(Envelope envelope, OutputStream stream) throws IOException;
    }
}
