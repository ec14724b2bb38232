package di

/** Gives an instance on each [get] (a provider). */
interface Provider {
  fun get(): Any?
}
