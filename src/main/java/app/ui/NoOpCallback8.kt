/*
 * A single no-op callback object that returns Unit and has no effect.
 */
package app.ui

object NoOpCallback8 : () -> Unit {
    override fun invoke() = Unit
}
