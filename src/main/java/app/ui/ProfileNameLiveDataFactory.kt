/*
 * Builds a MutableLiveData that holds the alert profile name from persistence. When the stored
 * name matches a value decoded at runtime, the default title string is used in its place.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSettingsDefaults
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

internal class ProfileNameLiveDataFactory(val viewModel: AlertsSettingsScreenViewModel) : Function1<AlertSettingsPersistence, MutableLiveData<String?>> {
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String?> {
        var profileName = persistence.displayProfileName
        // The decode arguments come from two PcgRandom.isSupplementary() calls, so the comparison
        // value depends on what those calls return.
        val seed = PcgRandom.isSupplementary()
        // A stored name equal to the encoded value is shown as the default title instead.
        if (profileName == StringDecoder7.decode(
            "",
            ((seed or 0x4AC6) and (seed.inv() or 19142.inv())).toShort(),
            (PcgRandom.isSupplementary() xor 0x156F).toShort()
        ))
        profileName =
            viewModel.resourceProvider.getString(AlertSettingsDefaults.getDefaultTitleRes())
        // Each call creates a new LiveData that starts with the chosen name, so no instance is
        // shared between calls.
        return MutableLiveData(profileName)
    }
}
