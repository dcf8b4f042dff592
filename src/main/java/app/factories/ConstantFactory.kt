package app.factories

import app.checkin.Analytics
import binding.EventBinding
import events.FallbackBinding
import events.PrimaryBinding
import events.QuaternaryBinding
import events.SecondaryBinding
import events.TertiaryBinding
import java.text.NumberFormat

/**
 * Each companion instance fixes one kind. invoke returns a value, or Unit after logging for kinds
 * 0 to 2.
 */
class ConstantFactory(val kind: Int) : () -> Any?
{
  fun binding(): EventBinding
  {
    return when (kind)
    {
      7 -> PrimaryBinding.instance
      8 -> SecondaryBinding.instance
      9 -> TertiaryBinding.instance
      10 -> QuaternaryBinding.instance
      else -> FallbackBinding.instance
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
      // A new formatter on every call, using the default locale at that moment.
      3 -> return NumberFormat.getNumberInstance()
      // Builds a new instance on every call, so callers never share one.
      4, 5 -> return io.reactivex.subjects.h_2<Any>()
      6 -> return null
      else -> return binding()
    }
  }

  fun track()
  {
    when (kind)
    {
      0 -> Analytics.logEvent("Location_Widget_Add_Another_Location")
      1 -> Analytics.logEvent("Location_Map_Click")
      else -> Analytics.logEvent("Location_Map_Click")
    }
  }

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

    @JvmField
    val eventBindingProvider = ConstantFactory(7)

    @JvmField
    val secondEventBindingProvider = ConstantFactory(8)

    @JvmField
    val thirdEventBindingProvider = ConstantFactory(9)

    @JvmField
    val fourthEventBindingProvider = ConstantFactory(10)

    @JvmField
    val fallbackBindingProvider = ConstantFactory(11)
  }
}
