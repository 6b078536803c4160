/*
 * When invoked, reports the InternetRequired connection state to the supplied result callback.
 */
package app.ui

internal class InternetRequiredCallback2(private val onResult: (ConnectionState2) -> Unit) : () -> Unit {
    override fun invoke() { onResult(ConnectionState2.InternetRequired) }
}
