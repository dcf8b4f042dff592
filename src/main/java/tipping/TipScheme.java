package tipping;

import com.google.gson.annotations.SerializedName;

/**
 * How a tip's value reads: a flat amount, or a percentage of the subtotal. The labels are the
 * scheme names in the tenant's tipping settings; UNKNOWN stands for a missing or unknown one.
 */
public enum TipScheme {
    @SerializedName("ABSOLUTE")
    ABSOLUTE("ABSOLUTE"),
    @SerializedName("PERCENTAGE")
    PERCENTAGE("PERCENTAGE"),
    UNKNOWN("");

    public final String label;

    TipScheme(String label) {
        this.label = label;
    }
}
