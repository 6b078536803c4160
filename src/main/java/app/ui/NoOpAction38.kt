/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package app.ui

object NoOpAction38 : Function0<Unit> {
    override fun invoke() {}
}
