/*
 * Builds injection parameters that hold the alert profile level read from the fragment's
 * navigation arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment
import org.koin.core.parameter.parametersOf

class AlertProfileArgumentsProvider(
    private val fragment: AlertProfileDetailsFragment
) : () -> Any? {

    override fun invoke(): Any? {
        // requireArguments throws if the fragment has no arguments set.
        val navArgs = AlertProfileArgs6.fromBundle(fragment.requireArguments())
        return parametersOf(navArgs.level)
    }
}
