package app.checkin;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tokens PlaceholderResolver fills in a text (a string resource, a booking link). The first
 * six are filled from the stored user, in this order (the resolver switches on the ordinal); the
 * booking ids only from the values a caller hands in.
 */
public enum Placeholder {
    FIRSTNAME("{{firstName}}"),
    LASTNAME("{{lastName}}"),
    EMAIL("{{email}}"),
    PHONE("{{phone}}"),
    FULLNAME("{{fullName}}"),
    USERID("{{userId}}"),
    BOOKROOMID("{{bookRoomId}}"),
    BOOKTABLEID("{{bookTableId}}");

    /** Every entry, in declaration order. */
    public static final List<Placeholder> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The token exactly as it stands in the text. */
    public final String key;

    Placeholder(String key) {
        this.key = key;
    }
}
