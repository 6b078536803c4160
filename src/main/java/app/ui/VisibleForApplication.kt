package app.ui

/**
 * Marks a declaration that is public only for the application's own wiring (Koin providers, navigation
 * directions), not for use elsewhere.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR
)
annotation class VisibleForApplication
