/*
 * Row model that pairs a DebugConfigField with its value; the value stays mutable so row widgets
 * can change it in place and the Apply handler can read it back.
 */
package app.debugconfig;

import app.debugconfig.field.DebugConfigField;

public final class FieldData {
    public final DebugConfigField field;
    public Object value;

    public FieldData(DebugConfigField debugConfigField, Object obj) {
        this.field = debugConfigField;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldData)) {
            return false;
        }
        FieldData fieldData = (FieldData) obj;
        if (this.field != fieldData.field) {
            return false;
        }
        // Fields are compared by identity and values with RuntimeChecks.areEqual, so two rows
        // match only when both the field and the value match.
        return RuntimeChecks.areEqual(this.value, fieldData.value);
    }

    @Override
    public final int hashCode() {
        // Example: a null value adds 0, leaving the field's hash times 31; because value can
        // change, a row's hash changes after an edit.
        int hashCode = this.field.hashCode() * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "FieldData(field=" + this.field + ", value=" + this.value + ")";
    }
}
