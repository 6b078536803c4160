package app.ui

/** The technical alert settings screen keeps its view model in the fragment itself: [FragmentOwnerProducer]. */
typealias TechnicalAlertOwnerProvider = FragmentOwnerProducer
