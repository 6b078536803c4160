/*
 * Wraps any no-argument function and runs it, discarding its result.
 */
package app.ui

class FunctionInvoker6(@JvmField val function: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        function.invoke()
    }
}
