package app.ui

/**
 * Marks a use case class.
 */
@Target(AnnotationTarget.CLASS)
annotation class UseCaseMarker
