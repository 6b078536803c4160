/*
 * A single shared callback that takes no arguments and does nothing when invoked.
 */
package app.ui

object NoOpAction77 : () -> Unit {
    override fun invoke() {}
}
