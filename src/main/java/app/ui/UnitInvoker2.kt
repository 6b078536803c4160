/*
 * Function object that takes no arguments, does nothing, and returns Unit.
 */
package app.ui

val unitInvoker14 = object : Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
