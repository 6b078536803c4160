/*
 * A shared no-argument action whose invoke does nothing, for places expecting an empty callback.
 */
package app.ui

object NoOpAction68 : () -> Unit {
    override fun invoke(): Unit {
    }
}
