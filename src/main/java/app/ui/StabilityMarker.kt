package app.ui

/**
 * Marks a class whose instances the composables treat as stable.
 */
@Target(AnnotationTarget.CLASS)
annotation class StabilityMarker
