package app.ui

/**
 * Marks a component that Koin creates and holds.
 */
@Target(AnnotationTarget.CLASS)
annotation class ManagedComponent
