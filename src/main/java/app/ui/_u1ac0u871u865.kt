package app.ui

/** Koin's definition qualifier under the name the Koin provider files of app.ui import. */
typealias _u1ac0u871u865 = org.koin.core.qualifier.Qualifier
