/*
 * Lets platform code name input.SoftKeyboard KeyboardController.
 */
package platform

typealias KeyboardController = input.SoftKeyboard
