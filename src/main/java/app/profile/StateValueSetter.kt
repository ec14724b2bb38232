/*
 * Names app.form.StateUpdateLambda as StateValueSetter within the profile package.
 */
package app.profile

typealias StateValueSetter = app.form.StateUpdateLambda
