/*
 * A shared Boolean-to-Unit function that accepts its argument and does nothing.
 */
package app.ui

object BooleanIgnoringLambda4 : Function1<Boolean, Unit> {
    override fun invoke(inArg: Boolean) {
        inArg
    }
}
