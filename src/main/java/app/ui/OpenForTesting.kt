package app.ui

/**
 * Marks a class that tests subclass or mock (their build opens it); in the app it is an ordinary class.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
