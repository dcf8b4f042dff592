/*
 * Immutable subtotal and item count of a basket, with value equality and two getters that return
 * the same two fields.
 */
package app.order;

public final class BasketInfo {

    public final double subtotalPrice;
    public final int totalItemCount;

    public BasketInfo(final double subtotalPrice, final int totalItemCount) {
        this.subtotalPrice = subtotalPrice;
        this.totalItemCount = totalItemCount;
    }

    /** totalItemCount, as the menu's basket button reads it. */
    public final int getItemCount() {
        return totalItemCount;
    }

    /** subtotalPrice, as the menu's basket button reads it. */
    public final double getTotalPrice() {
        return subtotalPrice;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BasketInfo)) return false;
        final BasketInfo other = (BasketInfo) o;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // matching how Double.hashCode treats them.
        if (Double.compare(subtotalPrice, other.subtotalPrice) != 0) return false;
        if (totalItemCount != other.totalItemCount) return false;
        return true;
    }

    public final int hashCode() {
        // The result is 31 × hash(subtotal) + count. For example, two baskets with the same
        // subtotal and counts 2 and 3 hash one apart.
        return Integer.hashCode(totalItemCount) +
            (Double.hashCode(subtotalPrice) * 31);
    }

    public final String toString() {
        return "BasketInfo(subtotalPrice=" + subtotalPrice + ", totalItemCount=" + totalItemCount + ")";
    }
}
