package app.ui

/** Koin's module (a set of definitions) under the name the app.ui module pieces use. */
typealias DiModule2 = org.koin.core.module.Module
