package app.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A screen property that holds its value, starting from [initial]. */
class StateDelegate<T>(initial: T) : ReadWriteProperty<Any?, T> {

    private var value: T = initial

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
