package app.registry

import app.serialization.Adapter
import app.serialization.Serializer
import kotlin.reflect.KClass

/** Registry mapping base classes to serializers; every map starts out empty. */
class ClassKeyedRegistry {
  val classSerializers: Map<KClass<*>, Any> = emptyMap()
  val adaptersByClass: Map<KClass<*>, Map<KClass<*>, Adapter>> = emptyMap()
  val factories: Map<KClass<*>, Any> = emptyMap()
  val defaults: Map<KClass<*>, Any> = emptyMap()
  val defaultFactories: Map<KClass<*>, Any> = emptyMap()

  /**
   * Returns null when value is not a baseClass instance. The adapter registered for the value's
   * exact runtime class wins over the per-base-class factory.
   */
  fun findSerializer(baseClass: KClass<*>, value: Any): Serializer? {
    if (!baseClass.isInstance(value)) return null
    val adapters = adaptersByClass[baseClass]
    // An adapter that is not a Serializer counts as absent, so the factory is tried next.
    val specific = adapters?.get(value::class) as? Serializer
    if (specific != null) return specific
    // Fall back to a per-base-class factory taking the value
    @Suppress("UNCHECKED_CAST")
    val factory = factories[baseClass] as? (Any) -> Serializer?
    return factory?.invoke(value)
  }
}
