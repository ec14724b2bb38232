package n7

/** A provider of the graph; workers and view models are looked up through it. */
interface c_2 : s8.a_2

/** Wraps a provider so that it creates its instance once, under a lock (a double check). */
class a_2 private constructor(provider: c_2) : c_2 {
  private val instance by lazy { provider.get() }

  override fun get(): Any? = instance

  companion object {
    @JvmStatic
    fun a(provider: c_2): c_2 = if (provider is a_2) provider else a_2(provider)
  }
}

/** Wraps a provider so that it keeps the first instance; racing threads may each create one (a single check). */
class d_2 private constructor(provider: c_2) : c_2 {
  private val instance by lazy(LazyThreadSafetyMode.PUBLICATION) { provider.get() }

  override fun get(): Any? = instance

  companion object {
    @JvmStatic
    fun a(provider: c_2): c_2 = if (provider is d_2 || provider is a_2) provider else d_2(provider)
  }
}

/** A map keyed by class names, looked up with classes (a lazy class-key map). */
class b_2(private val map: Map<*, *>) {
  fun containsKey(type: Class<*>): Boolean = map.containsKey(type.name)

  operator fun get(type: Class<*>): Any? = map[type.name]
}
