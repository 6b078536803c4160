package app.ui

/** The component scope lookup ([ScopeResolver]) under the name most view-model factories call it by. */
typealias KoinResolver2 = ScopeResolver
