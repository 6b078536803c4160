package app.ui

/**
 * Marks a resource provider class.
 */
@Target(AnnotationTarget.CLASS)
annotation class ProviderScope
