/*
 * Fills {{...}} tokens in text. replacePlaceholders looks each token up in the Placeholder entries
 * and takes its value from the caller's overrides, or else from the stored user. pairsToMap builds
 * such override maps from pairs. Tokens that match no entry, and values that are missing, become
 * empty text.
 */
package app.checkin;

import android.util.Pair;

import com.dorvono.peppersdk.model.users.User;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.pepper.support.StorageHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import checks.NullChecks;
import collections.ArrayOps;
import collections.CollectionUtils;
import maps.MapSizing;

public final class PlaceholderResolver {
    public final StorageHelper storageHelper;
    /**
     * Matches double-braced tokens with no brace inside. In "{{{a}}}" only the inner "{{a}}"
     * matches, and the outer braces stay in the text.
     */
    public static final Lazy placeholderPattern$delegate = LazyKt.lazy(() -> "\\{\\{[^{}]*\\}\\}");

    public PlaceholderResolver(StorageHelper storageHelper) {
        NullChecks.checkParameter(storageHelper, "storageHelper");
        this.storageHelper = storageHelper;
    }

    public static LinkedHashMap pairsToMap(Pair... pairs) {
        Iterable l = (Iterable) ArrayOps.asList(pairs);
        // The capacity never drops below 16. The loop keeps pair order, and a repeated key keeps
        // its last value.
        int capacity = MapSizing.capacityFor(CollectionUtils.sizeOrDefault(l, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap destination = new LinkedHashMap<>(capacity);
        for (Object key : l) {
            Pair pair = (Pair)key;
            destination.put(pair.first, pair.second);
        }

        return destination;
    }

    public final String replacePlaceholders(String str, Map overrides) {
        String s;
        // Null input returns null, and an empty string comes back empty.
        if (str != null) {
            StringBuffer stringBuffer = new StringBuffer();
            Matcher matcher = Pattern.compile((String) placeholderPattern$delegate.getValue()).matcher(str);
            while (matcher.find()) {
                String p = matcher.group();
                Placeholder placeholder = null;
                Intrinsics.checkNotNullExpressionValue(p, "group(...)");
                Iterator iterator = Placeholder.ENTRIES.iterator();
                while (iterator.hasNext()) {
                    Placeholder next = (Placeholder) iterator.next();
                    // Keys are compared against the whole match, braces included.
                    if (NullChecks.isEqual(next.key, p)) {
                        placeholder = next;
                        break;
                    }
                }

                if (placeholder != null) {
                    // The presence of the key decides, not its value: an override mapped to null
                    // still wins over the user and yields empty text.
                    if ((overrides == null || !overrides.containsKey(placeholder)) ? false : true) {
                        s = (String)overrides.get(placeholder);
                        if (s == null) {
                            s = "";
                        }
                    } else {
                        // The user is read from storage for each token that is not overridden;
                        // with no stored user the token becomes empty text.
                        User user = this.storageHelper.getUser();
                        // Cases follow Placeholder's declaration order, so reordering that enum
                        // would swap which user field fills which token.
                        switch (placeholder.ordinal()) {
                            case 0:
                                s = user != null ? user.getFirstName() : null;
                                break;
                            case 1:
                                s = user != null ? user.getLastName() : null;
                                break;
                            case 2:
                                s = user != null ? user.getEmail() : null;
                                break;
                            case 3:
                                s = user != null ? user.getPhone() : null;
                                break;
                            case 4:
                                s = user != null ? user.getFullName() : null;
                                break;
                            case 5:
                                s = user != null ? user.getUserId() : null;
                                break;
                            default:
                                s = "";
                                break;
                        }
                        if (s == null) {
                            s = "";
                        }
                    }

                } else {
                    // Unknown tokens are removed. Example: "Hi {{nope}}!" becomes "Hi !".
                    s = "";
                }

                // Values are inserted literally, not as regex replacement syntax
                matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(s));
            }
            matcher.appendTail(stringBuffer);

            // If the whole input is tokens replaced by "", the result is empty.
            str = stringBuffer.toString();
            NullChecks.checkExpression(str, "toString(...)");
        } else {
            str = null;
        }

        return str;
    }
}
