/*
 * Stands in wherever a () -> Unit callback is required; invoking it does nothing.
 */
package app.ui

object NoOpUnitAction12 : () -> Unit {


    override fun invoke() {
    }
}
