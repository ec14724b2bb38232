/*
 * Gives ErrorHandlingFlow a second name for code in app.flows.
 */
package app.flows

typealias FlowWrapper<T> = app.messages.ErrorHandlingFlow<T>
