/*
 * Observes a boolean and copies each value it receives onto the toggle in the rising fast alert
 * settings fragment's binding.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsDetailFragment

internal class RisingFastAlertObserver(
    private val fragment: RisingFastAlertSettingsDetailFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val enabled: Boolean = value
        val self: RisingFastAlertSettingsDetailFragment = this.fragment
        
        // The binding is read again on every change instead of being cached when the observer is
        // created.
        val viewBinding = self.binding
        viewBinding.toggle.isChecked = enabled
    }
}
