/*
 * Immutable monetary totals of an order: item cost, discounts, charges, total, balance, a
 * splittable total, per-tax parts, tips and payments. Values are stored exactly as supplied, and
 * nothing here recomputes total or balance from the other amounts. Equality and hashing cover all
 * nine fields. TaxPart gives the tax list value semantics, so two totals with equal tax entries
 * compare equal.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import json.JsonFieldName;


/**
 * Top level object containing totals for an order
 */

public class OrderTotals implements Serializable {

    /**
     * Also mapped from the alternate JSON key "itemCost".
     */
    @JsonFieldName(value = "cost", alternate = "itemCost")
    private final double cost;

    @JsonFieldName("discounts")
    private final double discounts;

    @JsonFieldName("charges")
    private final double charges;

    @JsonFieldName("total")
    private final double total;

    @JsonFieldName("balance")
    private final double balance;

    @JsonFieldName("splittableTotal")
    private final double splitTotal;

    /**
     * May be null after construction; getTaxes hides that by returning an empty list.
     */
    @JsonFieldName("taxes")
    private final List<TaxPart> taxes;

    @JsonFieldName("tips")
    private final double tips;

    @JsonFieldName("payments")
    private final double payments;

    public OrderTotals(double cost, double discounts, double charges, double total, double balance,
                       double splitTotal, List<TaxPart> taxes, double tips, double payments) {
        this.cost = cost;
        this.discounts = discounts;
        this.charges = charges;
        this.total = total;
        this.balance = balance;
        this.splitTotal = splitTotal;
        this.taxes = taxes;
        this.tips = tips;
        this.payments = payments;
    }

    public final double getBalance() {
        return balance;
    }

    public final double getCharges() {
        return charges;
    }

    public final double getCost() {
        return cost;
    }

    public final double getDiscounts() {
        return discounts;
    }

    public final double getPayments() {
        return payments;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderTotals that = (OrderTotals) o;
        // Doubles are compared with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ. For
        // example, two totals that differ only by a balance of 0.0 against -0.0 are unequal.
        return Double.compare(that.cost, cost) == 0 &&
                Double.compare(that.discounts, discounts) == 0 &&
                Double.compare(that.charges, charges) == 0 &&
                Double.compare(that.total, total) == 0 &&
                Double.compare(that.balance, balance) == 0 &&
                Double.compare(that.splitTotal, splitTotal) == 0 &&
                Objects.equals(taxes, that.taxes) &&
                Double.compare(that.tips, tips) == 0 &&
                Double.compare(that.payments, payments) == 0;
    }

    public final List<TaxPart> getTaxes() {
        // Substitutes an immutable empty list for a null field, so callers can iterate without a
        // null check; otherwise it returns the stored list itself.
        return taxes == null ? Collections.emptyList() : taxes;
    }

    public final double getTips() {
        return tips;
    }

    public final double getTotal() {
        return total;
    }

    @Override
    public final int hashCode() {
        // Boxing each double through Objects.hash agrees with Double.compare equality, which keeps
        // hashCode consistent with equals. The field order differs from equals, but that changes
        // only the hash value.
        return Objects.hash(cost, discounts, charges, total, balance, taxes, splitTotal, tips, payments);
    }

    /**
     * All-zero totals with an empty, non-null tax list.
     */
    public OrderTotals() {
        this(0, 0, 0, 0, 0, 0, Collections.emptyList(), 0, 0);
    }

    /**
     * One named tax amount whose inclusive flag is stored and compared as given.
     */
    public static class TaxPart implements Serializable {

        @JsonFieldName("name")
        private final String name;

        @JsonFieldName("amount")
        private final double amount;

        @JsonFieldName("inclusive")
        private final boolean inclusive;

        public TaxPart(String name, double amount, boolean inclusive) {
            this.name = name;
            this.amount = amount;
            this.inclusive = inclusive;
        }

        public final double getAmount() {
            return amount;
        }

        public final String getName() {
            return name;
        }

        public final boolean isInclusive() {
            return inclusive;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TaxPart taxPart = (TaxPart) o;
            // Applies the same Double.compare rule as the outer equals; a null name on both sides
            // still matches.
            return Double.compare(taxPart.amount, amount) == 0 &&
                    inclusive == taxPart.inclusive &&
                    Objects.equals(name, taxPart.name);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(name, amount, inclusive);
        }
    }

}
