package app.ui

/** Koin's definition qualifier, which the app.ui files name without importing it. */
typealias Qualifier = org.koin.core.qualifier.Qualifier
