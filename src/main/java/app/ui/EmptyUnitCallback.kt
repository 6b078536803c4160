/*
 * Provides one shared zero-argument callback whose invocation does nothing.
 */
package app.ui

internal object EmptyUnitCallback : Function0<Unit> {

    override fun invoke() {
    }

}
