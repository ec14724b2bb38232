package app.common

/** The navigation cases of app.explore.SelectorLambda (3 to 6). */
typealias SharedLambda = app.explore.SelectorLambda
