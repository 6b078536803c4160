/*
 * Provides one shared zero-argument callback that does nothing when called.
 */
package app.ui

internal object UnitNoopCallback : Function0<Unit> {

    override fun invoke() {
    }

}
