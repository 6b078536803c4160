/*
 * Shared no-op callback that does nothing and returns Unit.
 */
package app.ui

object UnitAction : () -> Unit
{
    override fun invoke() = Unit
}
