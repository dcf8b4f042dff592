/*
 * Immutable value for a payment summary line: a title, an amount and an important flag. All three
 * take part in equals and hashCode, so a change to any of them makes a different value.
 */
package app.checkout2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPaymentInfo {

    public final String title;
    public final double price;
    public final boolean important;

    public CheckoutPaymentInfo(String title, double price, boolean important) {
        super();

        // Only title is checked, since price and important are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
        this.price = price;
        this.important = important;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckoutPaymentInfo)) {
            return false;
        } else {
            app.checkout2.CheckoutPaymentInfo other = (app.checkout2.CheckoutPaymentInfo) o;

            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (Double.compare(this.price, other.price) != 0) {
                return false;
            } else if (this.important != other.important) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines title, price and the flag with the 31 multiplier, in the same order equals
        // compares them.
        int result = this.title.hashCode(); result = result * 31 + Double.hashCode(this.price); result = result * 31 + Boolean.hashCode(this.important); return result;
    }


    @Override
    public final String toString() {
        return "CheckoutPaymentInfo(title=" + this.title + ", price=" + this.price + ", important=" + this.important + ")";
    }
}
