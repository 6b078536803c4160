/*
 * A singleton function object that accepts a MarkerInterface2 and does nothing with it.
 */
package app.ui

object ReceiverCheck : (MarkerInterface2) -> Unit {
    override fun invoke(value: MarkerInterface2) {}
}
