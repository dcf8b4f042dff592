package app.registry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

/** Registry mapping base classes to serializers; every map starts out empty. */
class ClassKeyedRegistry {
  val classSerializers: Map<KClass<*>, Any> = emptyMap()
  val adaptersByClass: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> = emptyMap()
  val factories: Map<KClass<*>, Any> = emptyMap()
  val defaults: Map<KClass<*>, Any> = emptyMap()
  val defaultFactories: Map<KClass<*>, Any> = emptyMap()

  /**
   * Returns null when value is not a baseClass instance. The adapter registered for the value's
   * exact runtime class wins over the per-base-class factory.
   */
  fun findSerializer(baseClass: KClass<*>, value: Any): SerializationStrategy<*>? {
    if (!baseClass.isInstance(value)) return null
    val adapters = adaptersByClass[baseClass]
    // An adapter that is not a Serializer counts as absent, so the factory is tried next.
    val specific = adapters?.get(value::class) as? SerializationStrategy<*>
    if (specific != null) return specific
    // Fall back to a per-base-class factory taking the value
    @Suppress("UNCHECKED_CAST")
    val factory = factories[baseClass] as? (Any) -> SerializationStrategy<*>?
    return factory?.invoke(value)
  }
}
