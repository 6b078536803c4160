/*
 * Each call builds a new EventRef2 and hands its screenName to the callback.
 */
package app.ui

internal class ScreenNameCallback(
    private val callback: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        callback(EventRef2().screenName)
    }
}
