/*
 * Shared animation duration in milliseconds, used by SlideInTransition's tween.
 */
package app.ui

object TransitionConstants {
    const val DURATION_MS = 500
}
