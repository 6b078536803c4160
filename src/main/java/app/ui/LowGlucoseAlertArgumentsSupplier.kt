/*
 * Supplies arguments for a low-glucose alert dialog, built from the alert level in the fragment's
 * arguments.
 */
package app.ui

import android.os.Bundle
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment

class LowGlucoseAlertArgumentsSupplier(private val fragment: LowGlucoseAlertSettingsDetailFragment) : () -> Bundle? {
    override fun invoke(): Bundle? {
        // requireArguments throws if the fragment has no arguments.
        return createArgs(AlertDialogArgs.fromBundle(fragment.requireArguments()).level)
    }
}
