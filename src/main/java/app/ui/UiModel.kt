package app.ui

/**
 * Marks a class that holds the state one screen or item shows.
 */
@Target(AnnotationTarget.CLASS)
annotation class UiModel
