/*
 * Writes all pens from the sync info as one JSON array into syncable settings; any exception
 * during serialization or storing ends the call silently.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.PenStateTypeAdapter
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.google.gson.GsonBuilder

class PenSyncCoroutine(private val info: SyncablePenInfo) {

    fun sync() {
        try {
            // PenState values go through the registered adapter; only the map's values are
            // written, so its keys are dropped.
            val json = GsonBuilder().registerTypeAdapter(
                PenState::class.java, PenStateTypeAdapter()
            ).create().toJson(info.pens.values.toList())

            info.settingsService.setSyncableKeyValue(
                json,
                PenSettingsKeys.ANDROID_SYNCABLE_PEN_SETTINGS_KEY.key
            )
            // The built message is not used
            StringBuilder().append("").append(json).toString()
        } catch (e: Exception) {
            // Failures while persisting the pens are ignored
        }
    }
}
