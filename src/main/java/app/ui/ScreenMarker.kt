/*
 * Declares ScreenMarker, a memberless interface that classes can implement to tag themselves.
 */
package app.ui

@Keep
interface ScreenMarker
