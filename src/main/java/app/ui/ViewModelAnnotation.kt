package app.ui

/**
 * Marks a screen's view model.
 */
@Target(AnnotationTarget.CLASS)
annotation class ViewModelAnnotation
