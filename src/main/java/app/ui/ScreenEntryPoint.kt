package app.ui

/**
 * Marks the classes a screen is entered through (fragments, activities, their view models).
 */
@Target(AnnotationTarget.CLASS)
annotation class ScreenEntryPoint
