/*
 * Adapter that wraps another no-argument function and calls it unchanged when invoked.
 */
package app.ui

class FunctionInvokeAction(

    private val function: () -> Unit,

    ) : () -> Unit {


    override fun invoke() {

        function.invoke()
    }
}
