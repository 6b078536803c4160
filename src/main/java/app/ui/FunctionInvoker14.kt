/*
 * Forwards each invoke call to the wrapped no-argument function.
 */
package app.ui

class FunctionInvoker14(val function: Function0<Unit>) : Function0<Unit> {

    override fun invoke() {
        function.invoke()
    }
}
