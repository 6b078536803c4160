/*
 * Function object that forwards each call to the wrapped callback.
 */
package app.ui

class FunctionRunner2(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
