package app.ui

/** Koin's container (what a started Koin application holds: its scopes and definitions) under the name the app.ui files use. */
typealias KoinContainer = org.koin.core.Koin
