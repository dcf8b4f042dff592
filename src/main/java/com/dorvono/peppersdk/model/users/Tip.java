package com.dorvono.peppersdk.model.users;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import tipping.TipScheme;

/**
 * A tip: a flat amount or a percentage of the bill, by its scheme. Two tips are equal when their
 * scheme and value are.
 */
public class Tip {

    @SerializedName("scheme")
    private final TipScheme scheme;

    @SerializedName("value")
    private final double value;

    public Tip(TipScheme scheme, double value) {
        this.scheme = scheme;
        this.value = value;
    }

    public final TipScheme getScheme() {
        return scheme;
    }

    public final double getValue() {
        return value;
    }

    /** The same as {@link #getValue()}: the flat amount or the percentage. */
    public final double getAmount() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Tip tip = (Tip) o;
        return Double.compare(tip.value, value) == 0 && scheme == tip.scheme;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(scheme, value);
    }
}
