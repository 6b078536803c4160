package app.ui

/**
 * Marks a class; read by nothing at run time.
 */
@Target(AnnotationTarget.CLASS)
annotation class CommonMethod
