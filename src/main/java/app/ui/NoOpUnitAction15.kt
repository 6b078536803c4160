/*
 * Shared stateless callback that does nothing, for parameters requiring a Function0.
 */
package app.ui

internal object NoOpUnitAction15 : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
