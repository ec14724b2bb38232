package app.filter

/** The explore view model, as the country filter names it. */
typealias FilterViewModel = codes.stable.apps.messenger.ui.explore.ExploreViewModel
