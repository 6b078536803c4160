/*
 * Declares a marked interface that exposes a current range and an enabled check.
 */
package app.ui

@MarkerAnnotation
interface Renderable {
    val currentContext: GlucoseRange2

    fun isEnabled(): Boolean
}
