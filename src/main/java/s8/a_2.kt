package s8

/** Gives an instance on each [get] (a provider). */
interface a_2 {
  fun get(): Any?
}
