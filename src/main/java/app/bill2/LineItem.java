package app.bill2;

import com.dorvono.peppersdk.model.order.OrderUser;

import java.util.List;

/**
 * One line of the bill: its label, unit price and quantity, and for an item the lines under it
 * (modifier options and child items, priced per unit of the item). A tip or payment line may name
 * the user it belongs to, and a discount the award it came from.
 */
public final class LineItem extends PaymentItem implements BillEntry {
    public final String id;
    public final String name;
    public final LineItemType type;
    public final String awardId;
    public final OrderUser user;

    public LineItem(String id, String name, double price, int quantity, LineItemType type, List<LineItem> subItems,
                    String awardId, OrderUser user) {
        super(price, quantity, subItems);
        this.id = id;
        this.name = name;
        this.type = type;
        this.awardId = awardId;
        this.user = user;
    }

    /**
     * As the full constructor; defaultsMask marks the arguments left at their default (null for
     * subItems, awardId and user), which are passed as null here anyway.
     */
    public LineItem(String id, String name, double price, int quantity, LineItemType type, List<LineItem> subItems,
                    String awardId, OrderUser user, int defaultsMask) {
        this(id, name, price, quantity, type, subItems, awardId, user);
    }

    /**
     * A copy of the line with a new quantity and sub-lines. A set bit in defaultsMask keeps the
     * line's own value instead: bit 3 for the quantity, bit 5 for the sub-lines.
     */
    public static LineItem copy(LineItem line, int quantity, List<LineItem> subItems, int defaultsMask) {
        int newQuantity = (defaultsMask & 8) != 0 ? line.quantity : quantity;
        List<LineItem> newSubItems = (defaultsMask & 32) != 0 ? line.subItems : subItems;
        return new LineItem(line.id, line.name, line.price, newQuantity, line.type, newSubItems, line.awardId, line.user);
    }

    /** The lines under this one. */
    public List<LineItem> getChildren() {
        return subItems;
    }

    /** The line's total: its price times its quantity with the lines under it, as OrderUiUtils.calculateItemTotal adds it up. */
    public double getValue() {
        double subTotal = 0.0d;
        if (subItems != null) {
            for (Object subItem : subItems) {
                subTotal += ((LineItem) subItem).getValue();
            }
        }
        return (price + subTotal) * quantity;
    }

    @Override
    public double getPrice() {
        return price;
    }

    /** A line names no currency of its own: the bill's is used. */
    @Override
    public String getCurrency() {
        return null;
    }

    /** The name the line is shown under. */
    public String getLabel() {
        return name;
    }

    @Override
    public String toString() {
        return "LineItem(id=" + id + ", name=" + name + ", price=" + price + ", quantity=" + quantity + ", type=" + type
                + ", subItems=" + subItems + ", awardId=" + awardId + ", user=" + user + ")";
    }

    /** The lines under an item (its modifier options and child items), as the checkout lists them. */
    public final List<LineItem> getModifiers() {
        return subItems;
    }
}
