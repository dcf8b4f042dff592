/*
 * Holds one CheckoutFragment reference, fixed at construction.
 */
package app.checkout3;

public final class FragmentHolder {
    public final CheckoutFragment fragment;

    public FragmentHolder(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }
}
