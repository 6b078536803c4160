package app.ui

/**
 * Marks a view model that Koin injects into its screen.
 */
@Target(AnnotationTarget.CLASS)
annotation class InjectedViewModel
