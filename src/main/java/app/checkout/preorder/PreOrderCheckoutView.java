/*
 * Marker interface for the pre-order checkout view, adding nothing to Labeled.
 */
package app.checkout.preorder;

import app.common.Labeled;

public interface PreOrderCheckoutView extends Labeled {
}
