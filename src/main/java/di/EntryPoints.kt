package di

/** Entry points: finds the component behind a holder and casts it to the entry point asked for. */
object EntryPoints {
  @JvmStatic
  fun <T> get(component: Any, entryPoint: Class<T>): T =
    when (component) {
      is GeneratedComponent -> entryPoint.cast(component)
      is ComponentManager -> get(component.generatedComponent(), entryPoint)
      else -> throw IllegalStateException(
        "Given component holder ${component.javaClass} does not implement GeneratedComponent or ComponentManager"
      )
    }
}
