/*
 * Exposes SessionErrorLambda under the name FlowCallback in this package.
 */
package app.callbacks

typealias FlowCallback = app.session.SessionErrorLambda
