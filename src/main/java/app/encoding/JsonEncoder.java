package app.encoding;

import app.payload.Payload;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;

/** Writes a payload's fields as one JSON object (Firebase's JSON data encoder, nulls left out). */
public final class JsonEncoder {
    private final DataEncoder encoder = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    public void encode(Payload payload, Writer writer) throws IOException {
        encoder.encode(payload.fields, writer);
    }
}
