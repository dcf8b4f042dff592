/*
 * Appends one string to a caller-owned builder as a JSON string literal, escaping it character by
 * character; only the quoted value is written, so separators and keys are the caller's to add.
 */
package text;

/**
 * Writes a string as a JSON string literal: in double quotes, with quotes, backslashes and control
 * characters escaped.
 */
public final class JsonQuoting {
    private JsonQuoting() {
    }

    public static void appendQuoted(StringBuilder out, String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        // Everything from 0x20 up, non-ASCII included, is copied as it is.
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
