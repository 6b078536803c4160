/*
 * Supplies the alerts info screen's arguments: only the page position, read from its fragment's
 * bundle.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsInfoFragment

class AlertsInfoArgsProvider(
    private val fragment: AlertsInfoFragment
) : () -> AlertsInfoArgs {

    override fun invoke(): AlertsInfoArgs {
        // Throws if the fragment was created without an arguments bundle.
        val args = fragment.requireArguments()
        return ArgumentLists.argumentsOf(
            PageArgs16.fromBundle(args).position
        )
    }
}
