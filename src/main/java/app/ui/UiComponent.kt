package app.ui

/**
 * Marks the UI parts of a screen: a file of its composables, a composable, or its view model.
 */
@Target(AnnotationTarget.FILE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class UiComponent
