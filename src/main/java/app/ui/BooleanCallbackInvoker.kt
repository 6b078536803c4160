/*
 * Calls the callback with false only when it is given true.
 */
package app.ui

class BooleanCallbackInvoker(private val callback: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        val booleanValue = value as Boolean
        if (booleanValue) {
            callback(false)
        }
    }
}
