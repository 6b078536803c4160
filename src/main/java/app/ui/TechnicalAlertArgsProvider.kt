/*
 * No-argument provider that wraps the alert type from the technical alert settings fragment's
 * arguments as Koin parameters.
 */
package app.ui

import org.koin.core.parameter.parametersOf
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsFragment

internal class TechnicalAlertArgsProvider(private val fragment: TechnicalAlertSettingsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // requireArguments throws if the fragment has no arguments bundle.
        return parametersOf(AlertSettingsArgs.fromBundle(fragment.requireArguments()).type)
    }
}
