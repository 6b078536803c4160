package app.ui

/**
 * Marks a view model that Koin creates.
 */
@Target(AnnotationTarget.CLASS)
annotation class InjectableViewModel
