package di

/** Marks a component of the hand-written graph (a generated component). */
interface GeneratedComponent

/** Holds a component and hands it out through [a] (a generated-component manager). */
interface ComponentManager {
  fun a(): Any
}
