package app.ui

/**
 * Marks a class or field whose name is kept (read by name, e.g. by Gson).
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
annotation class Preserve
