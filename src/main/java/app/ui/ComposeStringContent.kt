/*
 * Packages a message string as a composable lambda that, when invoked, shows it through
 * RemoteServiceBinder.ShowMessage.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ComposeStringContent(private val message: String, private val level: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RemoteServiceBinder.ShowMessage(message = message)
    }
}
