/*
 * Wraps a high-glucose alert detail fragment as a no-argument function that yields injection
 * parameters holding its alert settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment

// Builds the injection parameters from the fragment's navigation arguments.

class HighGlucoseArgsProvider(private val fragment: HighGlucoseAlertSettingsDetailFragment) :
    Function0<Any?> {

    override fun invoke(): Any? {
        // Throws if invoked before the fragment has an arguments bundle.
        val args = HighGlucoseAlertSettingsDetailFragmentArgs.fromBundle(fragment.requireArguments())
        return InjectionParameters.of(args.alertSettings)
    }
}
