/*
 * Callback that, on each invocation, asks the captured dialog fragment to open its web view.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorRemovalDialogFragment

internal class SensorRemovalNavigation(private val receiver: SensorRemovalDialogFragment) : () -> Unit {
    override fun invoke() = receiver.navigateToWebView()
}
