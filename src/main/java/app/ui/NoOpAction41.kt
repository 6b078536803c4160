/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package app.ui

object NoOpAction41 : Function0<Unit> {
    override fun invoke() {

    }
}
