package app.ui

/** Koin's component with a scope of its own (KoinScopeComponent) under the name the app.ui providers use. */
typealias ScopeComponent = org.koin.core.component.KoinScopeComponent
