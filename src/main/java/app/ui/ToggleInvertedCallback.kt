/*
 * Invokes the callback with the negation of the holder's current enabled value.
 */
package app.ui

internal class ToggleInvertedCallback(
    private val callback: (Boolean) -> Unit,
    private val holder: CachePolicy4
) : () -> Unit {
    override fun invoke() {
        callback.invoke(!holder.enabled)
    }
}
