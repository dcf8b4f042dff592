package app.messaging;

import app.envelope.Envelope;

/** The envelope encoder of the message transport (JsonAdapter kind 7): the body as it is. */
public final class OrderInputPair {
    public static final Envelope.Encoder encoder = (envelope, stream) -> stream.write(envelope.body);

    private OrderInputPair() {
    }
}
