/*
 * A callable that passes its message to callback and then calls onDone, but only if callback
 * returns normally.
 */
package app.ui

class MessageAction(
    val callback: (String) -> Unit,
    val message: String,
    val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(message)
        onDone()
    }
}
