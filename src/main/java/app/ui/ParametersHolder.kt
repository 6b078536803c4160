package app.ui

/** Koin's parameters holder, which the app.ui files name without importing it. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
