/*
 * Builds the shared DiModule from ViewModelRegistrar's registrar declaration.
 */
package app.ui

val sharedConfig: DiModule = StateFactory3.create(declaration = ViewModelRegistrar.registrar)
