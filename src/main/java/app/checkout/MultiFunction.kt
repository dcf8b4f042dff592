/*
 * Packs many small, unrelated functions into one Function1, where kind selects the branch of
 * invoke. The companion object holds a shared instance for each named kind. The branches cover tag
 * formatting, modifier-option labels and hashes, retry streams built from errors, a subscription
 * counter, casts and identities, a JSON element descriptor and map-entry text. Many branches cast
 * without checking, so a wrong argument type throws ClassCastException.
 */
package app.checkout

import com.elnono.tenants.tenantname.data.model.NoInternetException
import com.dorvono.peppersdk.model.locations.LocationsTag
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption
import com.dorvono.peppersdk.utils.OperationUtils.OperationError
import counters.SubscriptionCounter
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import formatting.TagLabelMapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.factories.ConstantFactory
import utils.ViewUtils
import tags.TagGroup
import text.JsonQuoting

class MultiFunction(private val kind: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind) {
    18 -> Unit
    19 -> {
      buildJsonElementDescriptor(p1 as DescriptorBuilder)
      Unit
    }
    0 -> (p1 as LocationsTag).id
    1 -> {
      val filter = p1 as TagGroup
      val values = filter.tags
      // Comma-separated groups map each tag through TagLabelMapper(7, filter) and join the results
      // with commas.
      if (filter.commaSeparated) {
        values.joinToString(",", transform = TagLabelMapper(7, filter))
      } else {
        // Otherwise the tags are joined by id with |, so a group named n with ids a and b gives
        // n/(a|b).
        val joined = values.joinToString("|", transform = ID_SELECTOR as (Any?) -> CharSequence)
        "${filter.name}/($joined)"
      }
    }
    2 -> {
      val priced = p1 as Pair<Int, OrderV4ItemModifierOption>
      val name = priced.second.name
      // The price is the option cost times the count held in first, so a count of 2 at cost 150
      // gives 300.
      val price = priced.second.cost * priced.first
      ViewUtils.labelWithPrice(price, name)
    }
    // Kinds 3 and 4 both return the option's own hashCode.
    3 -> hashOf(p1 as OrderV4ItemModifierOption)
    4 -> hashOf(p1 as OrderV4ItemModifierOption)
    5 -> {
      val error = p1 as Throwable
      when {
        // An error that carries retry or network subjects becomes a Flowable of whichever subject
        // emits first; it takes that one item and then completes. listOfNotNull drops a missing
        // cancel or retry subject.
        error is OperationError && error.retryAction != null ->
          Observable.merge(listOfNotNull(error.retryAction.second as PublishSubject<Any>, error.cancelAction?.second as PublishSubject<Any>?)).take(1).toFlowable(BackpressureStrategy.LATEST)
        error is NoInternetException && error.networkState != null ->
          Observable.merge(listOfNotNull(error.networkState.second as PublishSubject<Any>, error.retryState?.second as PublishSubject<Any>?)).take(1).toFlowable(BackpressureStrategy.LATEST)
        else -> {
          // Any other error ends the stream.
          Flowable.error<Any>(error)
        }
      }
    }
    6 -> {
      // Kinds 6 and 7 each increment the shared subscription count and return Unit.
      SubscriptionCounter.instance.count.getAndIncrement()
      Unit
    }
    7 -> {
      SubscriptionCounter.instance.count.getAndIncrement()
      Unit
    }
    8 -> (p1 as Iterable<*>).iterator()
    10 -> p1
    9 -> p1
    11 -> p1 == null
    12 -> p1 as String
    13 -> (p1 as CharSequence).toString()
    // Kinds 14 and 15 return null for a value of another type instead of throwing.
    14 -> p1 as? kotlinx.coroutines.Job
    15 -> p1 as? kotlinx.coroutines.DisposableHandle
    16 -> p1
    17 -> null
    else -> {
      // Renders an entry as the key written by JsonQuoting.appendQuoted, then a colon, then the
      // value's string form, so a value of 1 ends in :1. A key that is not a String throws.
      val entry = p1 as Map.Entry<*, *>
      val key = entry.key as String
      val value = entry.value
      buildString {
        JsonQuoting.appendQuoted(this, key)
        append(':')
        append(value)
      }
    }
  }

  /**
   * Kinds 9 and 17 have no shared instance. ENTRY_TO_STRING uses kind 20, which reaches the else
   * branch.
   */
  companion object {
    val ID_SELECTOR = MultiFunction(0)
    val TAG_GROUP_FORMATTER = MultiFunction(1)
    val PRICED_NAME_MAPPER = MultiFunction(2)
    val OPTION_HASH_A = MultiFunction(3)
    val OPTION_HASH_B = MultiFunction(4)
    @JvmField val ERROR_TO_SUBJECTS = MultiFunction(5)
    val DISPOSE_COUNTER_A = MultiFunction(6)
    val DISPOSE_COUNTER_B = MultiFunction(7)
    val ITERATOR_OF = MultiFunction(8)
    val PASS_THROUGH = MultiFunction(10)
    val IS_NULL = MultiFunction(11)
    val LINE_IDENTITY = MultiFunction(12)
    val CHAR_SEQUENCE_TO_STRING = MultiFunction(13)
    val SAFE_CAST_FIRST = MultiFunction(14)
    val SAFE_CAST_SECOND = MultiFunction(15)
    val IDENTITY = MultiFunction(16)
    val NO_OP_DESCRIPTOR_BUILDER = MultiFunction(18)
    val JSON_DESCRIPTOR_BUILDER_A = MultiFunction(19)
    val ENTRY_TO_STRING = MultiFunction(20)
    // Equal options (same id, cost and quantity) share a key.
    @JvmField val MODIFIER_OPTION_KEY = IDENTITY
    fun hashOf(option: OrderV4ItemModifierOption): Int = option.hashCode()
    fun buildJsonElementDescriptor(builder: DescriptorBuilder) {
      // The element indices follow this call order, and JsonLiteral reuses the JsonPrimitive
      // descriptor.
      builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
      builder.element("JsonNull", JsonNull.serializer().descriptor)
      builder.element("JsonLiteral", JsonPrimitive.serializer().descriptor)
      builder.element("JsonObject", JsonObject.serializer().descriptor)
      builder.element("JsonArray", JsonArray.serializer().descriptor)
    }
  }
}
