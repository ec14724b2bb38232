package m7

/** Marks a component of the hand-written graph (a generated component). */
interface a_2

/** Holds a component and hands it out through [a] (a generated-component manager). */
interface b_2 {
  fun a(): Any
}
