/*
 * A no-argument callback that always passes false to its wrapped result handler.
 */
package app.ui

class DismissCallback(val onResult: Function1<Boolean, Unit>) : Function0<Unit> {

    override fun invoke() {
        onResult(false)
    }
}
