/*
 * Reads one value for the alerts settings screen from its key-value store, using a lookup key
 * derived at runtime from a seed.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

suspend fun loadAlertsSettingValue(
    viewModel: AlertsSettingsScreenViewModel,
): Any? {
    val keyValueDAOWrapper: KeyValueDAOWrapper = viewModel.keyValueDAOWrapper
    val seed = SeedHolder.seedKey()
    // The or/and expression equals seed xor 6271, cut to a Short before decoding.
    val key: String = ScaffoldHelpers.decode("", ((seed or 6271) and (seed.inv() or 6271.inv())).toShort())

    return keyValueDAOWrapper.getValue(key)
}
