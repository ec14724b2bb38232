/*
 * Lets code name Compose's SaveableStateHolder SaveableHolder.
 */
package saveable

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
