package app.ui

/** Koin's definition qualifier under the name the app.ui files use. */
typealias ViewModelQualifier = org.koin.core.qualifier.Qualifier
