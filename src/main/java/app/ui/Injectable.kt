package app.ui

/**
 * Marks a class that the dependency injection builds.
 */
@Target(AnnotationTarget.CLASS)
annotation class Injectable
