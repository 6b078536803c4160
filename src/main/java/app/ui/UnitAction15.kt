/*
 * Provides a shared singleton action that takes no arguments and does nothing.
 */
package app.ui

@MarkerAnnotation
object UnitAction15 : Function0<Unit> {
    // No-op action
    override fun invoke(): Unit {
    }
}
