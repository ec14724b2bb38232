package app.textinput

typealias EmptyTextTransformation = app.countrypicker2.SpacerVisualTransformation
