package di

/** Marks a component of the hand-written graph (a generated component). */
interface GeneratedComponent

/** Holds a component and hands it out through [generatedComponent] (a generated-component manager). */
interface ComponentManager {
  fun generatedComponent(): Any
}
