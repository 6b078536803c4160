package app.ui

/**
 * Marks a screen reached through navigation (its fragment and its view model).
 */
@Target(AnnotationTarget.CLASS)
annotation class NavigationScreen
