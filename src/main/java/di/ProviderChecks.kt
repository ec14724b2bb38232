package di

/** A provider of the graph; workers and view models are looked up through it. */
interface GraphProvider : Provider

/** Wraps a provider so that it creates its instance once, under a lock (a double check). */
class DoubleCheck private constructor(provider: GraphProvider) : GraphProvider {
  private val instance by lazy { provider.get() }

  override fun get(): Any? = instance

  companion object {
    @JvmStatic
    fun provider(provider: GraphProvider): GraphProvider = if (provider is DoubleCheck) provider else DoubleCheck(provider)
  }
}

/** Wraps a provider so that it keeps the first instance; racing threads may each create one (a single check). */
class SingleCheck private constructor(provider: GraphProvider) : GraphProvider {
  private val instance by lazy(LazyThreadSafetyMode.PUBLICATION) { provider.get() }

  override fun get(): Any? = instance

  companion object {
    @JvmStatic
    fun provider(provider: GraphProvider): GraphProvider = if (provider is SingleCheck || provider is DoubleCheck) provider else SingleCheck(provider)
  }
}

/** A map keyed by class names, looked up with classes (a lazy class-key map). */
class ClassKeyMap(private val map: Map<*, *>) {
  fun containsKey(type: Class<*>): Boolean = map.containsKey(type.name)

  operator fun get(type: Class<*>): Any? = map[type.name]
}
