/*
 * A single shared no-argument callback that does nothing when called.
 */
package app.ui

object NoOpAction74 : Function0<Unit> {

    override
    operator fun invoke() {
        // do nothing
    }
}
