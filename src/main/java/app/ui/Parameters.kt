package app.ui

/** Koin's parameters holder (the arguments handed to a definition) under the name the app.ui files use. */
typealias Parameters = org.koin.core.parameter.ParametersHolder
