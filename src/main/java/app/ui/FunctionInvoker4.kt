/*
 * Wraps a no-argument action so that calling this object runs it unchanged.
 */
package app.ui

class FunctionInvoker4(val function: () -> Unit) : () -> Unit {

    override fun invoke() = function.invoke()
}
