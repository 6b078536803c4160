package app.ui

/** Koin's definition parameters under the name the Koin factory files of app.ui import. */
typealias _u1acbu871u865 = org.koin.core.parameter.ParametersHolder
