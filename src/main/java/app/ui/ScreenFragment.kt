package app.ui

/**
 * Marks a fragment that shows a screen of its own.
 */
@Target(AnnotationTarget.CLASS)
annotation class ScreenFragment
