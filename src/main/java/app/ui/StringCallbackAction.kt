/*
 * Binds a string to a callback, so each call passes that string to it.
 */
package app.ui

class StringCallbackAction(
    val callback: (String) -> Unit,
    val text: String
) : () -> Unit {

    override fun invoke() {
        callback(text)
    }
}
