package clickactions

/** The settings list's rating row: DispatchAction's last case, which runs the review flow in its scope. */
typealias ScopedActivityAction = app.actions.DispatchAction
