package app.checkout.tip

/**
 * What still blocks the checkout (the payment card or the contact card's error), under the name
 * the checkout streams use; it is the checkout item type the pay button reads.
 */
typealias CheckoutStatus = app.checkout2.AwardListItem
