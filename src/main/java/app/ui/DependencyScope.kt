package app.ui

/** Koin's scope (what definitions resolve their dependencies from) under the name the app.ui files use. */
typealias DependencyScope = org.koin.core.scope.Scope
