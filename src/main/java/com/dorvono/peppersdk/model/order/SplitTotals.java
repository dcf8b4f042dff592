/*
 * Holds split totals: the number of splits and splits to pay, the total, optional cost, charges
 * and discounts, and a list of tax parts. splits has no getter.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.List;
import json.JsonFieldName;


public class SplitTotals implements Serializable {
    @JsonFieldName("charges")
    private final Double charges;
    @JsonFieldName("cost")
    private final Double cost;
    @JsonFieldName("discounts")
    private final Double discounts;
    @JsonFieldName("splits")
    private final int splits;
    @JsonFieldName("splitsToPay")
    private final int splitsToPay;
    @JsonFieldName("taxes")
    private final List<OrderTotals.TaxPart> taxes;
    @JsonFieldName("total")
    private final double total;

    /**
     * Takes splitsToPay before splits. Both are int, so swapping the two arguments still compiles.
     */
    public SplitTotals(int splitsToPay, int splits, double total, Double cost, Double charges, Double discounts, List<OrderTotals.TaxPart> taxes) {
        this.splitsToPay = splitsToPay;
        this.splits = splits;
        this.total = total;
        this.cost = cost;
        this.charges = charges;
        this.discounts = discounts;
        this.taxes = taxes;
    }

    /**
     * Unlike getTotal, charges, cost and discounts are boxed and returned as stored, so these
     * getters can return null.
     */
    public final Double getCharges() {
        return this.charges;
    }

    public final Double getCost() {
        return this.cost;
    }

    public final Double getDiscounts() {
        return this.discounts;
    }

    public final int getSplitsToPay() {
        return this.splitsToPay;
    }

    public final List<OrderTotals.TaxPart> getTaxes() {
        return this.taxes;
    }

    public final double getTotal() {
        return this.total;
    }
}
