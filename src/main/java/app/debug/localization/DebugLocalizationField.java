/*
 * One editable localized string for the debug screen: the runtime key, the resource's XML key, the
 * string resource id and the current text, which the list's edit box overwrites.
 */
package app.debug.localization;
import checks.Checks;


public final class DebugLocalizationField {
    public final String key;
    public final String xmlKey;
    public final int defaultXmlRes;
    /**
     * The only mutable field; since equals and hashCode read it, an edit changes both for the same
     * object.
     */
    public String value;

    public DebugLocalizationField(int i, String key, String xmlKey, String value) {
        Checks.checkNotNullParameter(key, "key");
        this.key = key;
        this.xmlKey = xmlKey;
        this.defaultXmlRes = i;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugLocalizationField)) {
            return false;
        }
        DebugLocalizationField debugLocalizationField = (DebugLocalizationField) obj;
        return Checks.areEqual(this.key, debugLocalizationField.key) && Checks.areEqual(this.xmlKey, debugLocalizationField.xmlKey) && this.defaultXmlRes == debugLocalizationField.defaultXmlRes && Checks.areEqual(this.value, debugLocalizationField.value);
    }

    /**
     * Example: a key with hash 97, a null xmlKey, defaultXmlRes 5 and a null value give ((97*31 +
     * 0)*31 + 5)*31 + 0 = 2889882.
     */
    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares. A null value contributes zero,
        // like a null xmlKey.
        return (this.value == null ? 0 : this.value.hashCode()) + ((this.key.hashCode() * 31 + (this.xmlKey == null ? 0 : this.xmlKey.hashCode())) * 31 + this.defaultXmlRes) * 31;
    }

    @Override
    public final String toString() {
        String str = this.value;
        return "DebugLocalizationField(key=" + this.key + ", xmlKey=" + this.xmlKey + ", defaultXmlRes=" + this.defaultXmlRes + ", value=" + str + ")";
    }
}
