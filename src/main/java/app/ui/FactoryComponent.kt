package app.ui

/**
 * Marks a factory that the app hands to the core (such as the default alert settings factory).
 */
@Target(AnnotationTarget.CLASS)
annotation class FactoryComponent
