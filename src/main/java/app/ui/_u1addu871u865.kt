package app.ui

/** Koin's scope under the name the Koin factory files of app.ui import. */
typealias _u1addu871u865 = org.koin.core.scope.Scope
