package app.ui

/**
 * Marks a screen's entry point (its fragment or view model).
 */
@Target(AnnotationTarget.CLASS)
annotation class UiEntryPoint
