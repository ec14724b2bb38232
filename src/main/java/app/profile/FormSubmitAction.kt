package app.profile

/** The name page's button: ActionLambda of kind KIND_BASIC_SIGN_IN. */
typealias FormSubmitAction = app.nav.ActionLambda
