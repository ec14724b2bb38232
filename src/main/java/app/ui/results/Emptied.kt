package app.ui.results

typealias Emptied = talvitia.Emptied
