package app.ui

/**
 * Marks the parts of a screen (its fragment and its view model).
 */
@Target(AnnotationTarget.CLASS)
annotation class ScreenComponent
