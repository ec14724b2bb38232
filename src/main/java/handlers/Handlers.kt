package handlers

/** Runs an action on its captured values (DispatchAction case 5: onAction(url, option)). */
typealias ActionCallback = app.actions.DispatchAction
