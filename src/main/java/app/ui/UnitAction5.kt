/*
 * Singleton function object that does nothing when invoked and returns Unit.
 */
package app.ui

object UnitAction5 : () -> Unit {
    override fun invoke() {}
}
