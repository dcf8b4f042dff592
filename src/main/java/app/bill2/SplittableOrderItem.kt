/*
 * Holds one selection within an order item: display text, claimer, paid and available flags,
 * related ids, price and its index within the item, plus a mutable selected flag. Equality and
 * hashing cover all constructor fields, and matchesFields gives the same comparison without the
 * index.
 */
package app.bill2

import com.dorvono.peppersdk.model.order.OrderUser

class SplittableOrderItem(
  @JvmField val title: String,
  @JvmField val subtitle: String?,
  @JvmField val claimedBy: OrderUser?,
  @JvmField val paid: Boolean, // if item is paid
  @JvmField val relatedIds: List<String>, // string ids
  @JvmField val price: Double,
  @JvmField val inItemIndex: Int, // index of selection within item
  @JvmField val available: Boolean
) {
  /**
   * Not part of equals, hashCode or matchesFields, so toggling it never changes an item's identity
   * in sets or maps.
   */
  @JvmField var selected = false
  /**
   * Skips inItemIndex, so two selections of one item at different indexes match here even though
   * equals tells them apart.
   */
  fun matchesFields(item: SplittableOrderItem): Boolean {
    return title == item.title && subtitle == item.subtitle && claimedBy == item.claimedBy && paid == item.paid && relatedIds == item.relatedIds && price == item.price && available == item.available
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as SplittableOrderItem
    return matchesFields( other) && inItemIndex == other.inItemIndex
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    result = 31 * result + (claimedBy?.hashCode() ?: 0)
    result = 31 * result + paid.hashCode()
    // Summing per-id hashes makes this term ignore order: ids [a, b] and [b, a] add the same
    // amount. Lists that are equal still always hash equally.
    result = 31 * result + relatedIds.fold(0) { acc, s -> acc + s.hashCode() * 31 }
    result = 31 * result + price.hashCode()
    result = 31 * result + inItemIndex
    result = 31 * result + available.hashCode()
    return result
  }

  override fun toString(): String {
    return "SplittableOrderItem(title=$title, subtitle=$subtitle, claimedBy=$claimedBy, paid=$paid, relatedIds=$relatedIds, price=$price, inItemIndex=$inItemIndex, available=$available)"
  }
}
