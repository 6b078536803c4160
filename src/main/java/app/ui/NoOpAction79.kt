/*
 * Function object for zero-argument callbacks; calling it has no effect.
 */
package app.ui

object NoOpAction79 : () -> Unit {

    override fun invoke() {
    }
}
