package app.emitter;

import com.google.android.datatransport.Transformer;

/**
 * Turns an event into the bytes a transport sends (JsonAdapter kinds 4, 7 and 8: a JSON payload,
 * an envelope, an RPC message).
 */
public interface EmitterHolder extends Transformer {
}
