/*
 * A single shared callback that does nothing when invoked.
 */
package app.ui

object NoOpAction45 : Function0<Unit> {

    override fun invoke() = Unit
}
