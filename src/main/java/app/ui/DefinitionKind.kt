package app.ui

/** Koin's definition kind (Singleton, Factory, Scoped) under the name the app.ui module pieces use. */
typealias DefinitionKind = org.koin.core.definition.Kind
