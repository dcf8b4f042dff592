/*
 * Immutable bundle of order inputs: scenario, location code, items, options, price, discount,
 * note, table details, payment nonce, time window and tags. Each value is also held under a second
 * field name assigned from the same argument, so both names always give the same reference or
 * number.
 */
package app.order;

import payment.PaymentInfo;
import com.dorvono.peppersdk.model.order.OrderType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OrderDraft {

    public final OrderType scenario;
    public final String code;
    public final List items;
    public final List options;
    public final double price;
    public final double discount;
    public final String description;
    public final String draftTitle;
    public final PaymentInfo nonce;
    public final String reference;
    public final Date createdAt;
    public final Date updatedAt;
    public final List tags;
    // The same values under the names the order request is built from (CreateOrderOC2Request's
    // locationId, orderItems, adjustments, note, tableReference, tableNumber, slotStart, slotEnd),
    // and the total paid and tip.
    public final double total;
    public final String note;
    public final String tableReference;
    public final Date slotStart;
    public final Date slotEnd;
    public final String locationId;
    public final List orderItems;
    public final double tip;
    public final List adjustments;
    public final String tableNumber;
    public final List extraPaymentBlocks;

    public OrderDraft(final OrderType scenario, final String code, final ArrayList items, final List options, final double price,
                      final double discount, final String description, final String draftTitle, final PaymentInfo nonce,
                      final String reference, final Date createdAt,
                      final Date updatedAt, final List tags) {
        // Only scenario and nonce are checked for null; every other argument, lists included, is
        // stored as given.
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        this.scenario = scenario;
        this.code = code;
        this.items = items;
        this.options = options;
        this.price = price;
        this.discount = discount;
        this.description = description;
        this.draftTitle = draftTitle;
        this.nonce = nonce;
        this.reference = reference;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.tags = tags;
        // The pairs set here are: total from price, note from description, tableReference from
        // draftTitle, slotStart from createdAt, slotEnd from updatedAt, locationId from code,
        // orderItems from items, tip from discount, adjustments from options, tableNumber from
        // reference, and extraPaymentBlocks from tags.
        this.total = price;
        this.note = description;
        this.tableReference = draftTitle;
        this.slotStart = createdAt;
        this.slotEnd = updatedAt;
        this.locationId = code;
        this.orderItems = items;
        this.tip = discount;
        this.adjustments = options;
        this.tableNumber = reference;
        this.extraPaymentBlocks = tags;
    }
}
