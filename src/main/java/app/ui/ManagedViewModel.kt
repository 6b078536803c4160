package app.ui

/**
 * Marks a view model that Koin creates and holds for its screen.
 */
@Target(AnnotationTarget.CLASS)
annotation class ManagedViewModel
