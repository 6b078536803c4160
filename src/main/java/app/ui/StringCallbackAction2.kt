/*
 * An action that passes the stored text to callback and then runs action.
 */
package app.ui

internal class StringCallbackAction2(
    private val callback: (String) -> Unit,
    private val text: String,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(text)
        // If callback throws, this line is not reached.
        action()
    }
}
