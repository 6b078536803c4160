/*
 * Wraps a string callback and forwards each value to it unchanged.
 */
package app.ui

class StringCallbackLambda3(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
