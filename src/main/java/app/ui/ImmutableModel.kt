package app.ui

/**
 * Marks a model class whose values do not change after construction.
 */
@Target(AnnotationTarget.CLASS)
annotation class ImmutableModel
