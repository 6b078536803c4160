/*
 * Function with no parameters that does nothing when called.
 */
package app.ui

object NoOpAction29 : Function0<Unit> {
    override fun invoke() {
    }
}
