package app.grid

/** The grid's spans and keys are app.explore.SelectorLambda's cases. */
typealias SpanLambda = app.explore.SelectorLambda
