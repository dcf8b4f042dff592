/*
 * Packs several zero-argument callbacks into one class and picks the behaviour from the kind given
 * at construction. Kinds 0 to 2 log an analytics event and return Unit. Kind 3 returns a number
 * format, kinds 4 and 5 a new PublishSubject and kind 6 null. Every higher kind returns a
 * serialization descriptor for a JSON element type from binding(). The companion holds one shared
 * instance per kind, and JSON_* and NULL_ARRAY_FACTORY are aliases of those same objects.
 */
package app.factories

import app.checkin.Analytics
import kotlinx.serialization.descriptors.SerialDescriptor as EventBinding
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.text.NumberFormat

class ConstantFactory(val kind: Int) : () -> Any?
{
  fun binding(): EventBinding
  {
    // Kinds 7 to 10 map to the primitive, null, literal and object descriptors. Kind 11 and any
    // other value fall to the array descriptor, including kinds below 7 if binding() is called
    // directly.
    return when (kind)
    {
      7 -> kotlinx.serialization.json.JsonPrimitive.serializer().descriptor
      8 -> JsonNull.serializer().descriptor
      // The literal descriptor is not taken from a serializer; it is built here as a string
      // primitive under that serial name.
      9 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
      10 -> JsonObject.serializer().descriptor
      else -> JsonArray.serializer().descriptor
    }
  }

  override fun invoke(): Any?
  {
    when (kind)
    {
      0, 1, 2 -> {
        track()
        return Unit
      }
      // getNumberInstance builds a new formatter for the default locale on each call, so callers
      // never share one mutable instance.
      3 -> return NumberFormat.getNumberInstance()
      // Each call creates a separate subject, and kinds 4 and 5 behave the same way.
      4, 5 -> return io.reactivex.subjects.PublishSubject.create<Any>()
      6 -> return null
      else -> return binding()
    }
  }

  fun track()
  {
    when (kind)
    {
      0 -> Analytics.logEvent("Location_Widget_Add_Another_Location")
      // Kind 2, and any other kind that reaches track(), logs the same event name as kind 1.
      1 -> Analytics.logEvent("Location_Map_Click")
      else -> Analytics.logEvent("Location_Map_Click")
    }
  }

  /**
   * Each instance holds only its kind, so all callers share one instance per kind.
   */
  companion object
  {
    @JvmField
    val widgetAddTracker = ConstantFactory(0)


    @JvmField
    val mapClickTracker = ConstantFactory(1)


    @JvmField
    val defaultMapClickTracker = ConstantFactory(2)

    @JvmField
    val numberFormatProvider = ConstantFactory(3)


    @JvmField
    val subjectProvider = ConstantFactory(4)

    @JvmField
    val secondSubjectProvider = ConstantFactory(5)


    @JvmField
    val nullProvider = ConstantFactory(6)

    // The array factory of a combine that needs none.
    @JvmField
    val NULL_ARRAY_FACTORY = nullProvider

    @JvmField
    val eventBindingProvider = ConstantFactory(7)

    @JvmField
    val secondEventBindingProvider = ConstantFactory(8)

    @JvmField
    val thirdEventBindingProvider = ConstantFactory(9)

    @JvmField
    val fourthEventBindingProvider = ConstantFactory(10)

    // Kind 11 reaches the else branch of binding() and so yields the array descriptor.
    @JvmField
    val fallbackBindingProvider = ConstantFactory(11)

    // The element descriptors of a JSON element, under the names the descriptor builders use.
    @JvmField
    val JSON_PRIMITIVE = eventBindingProvider

    @JvmField
    val JSON_NULL = secondEventBindingProvider

    @JvmField
    val JSON_LITERAL = thirdEventBindingProvider

    @JvmField
    val JSON_OBJECT = fourthEventBindingProvider

    @JvmField
    val JSON_ARRAY = fallbackBindingProvider
  }
}
