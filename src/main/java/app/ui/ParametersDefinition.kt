package app.ui

/** Koin's parameters producer (() -> ParametersHolder) under the name the app.ui files use. */
typealias ParametersDefinition = org.koin.core.parameter.ParametersDefinition
