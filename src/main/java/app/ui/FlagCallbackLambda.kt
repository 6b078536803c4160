/*
 * Wraps a Boolean callback as a no-argument one that always passes false.
 */
package app.ui

class FlagCallbackLambda(@JvmField val action: Function1<Boolean, Unit>) : Function0<Unit> {
    override fun invoke() {
        action.invoke(false)
    }
}
