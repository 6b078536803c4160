/*
 * Combines the alert settings held in a LiveData with each incoming glucose reading, and publishes
 * the compass display config with the reading's predicted value to the view model's display
 * LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassViewModel

class CompassDisplayUpdater(val data: LiveData<*>, val model: GlucoseCompassViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) : Unit {
        val reading = p1 as GlucoseReading?
        if (data.value != null && reading != null) {
            val config = model.convertMapOfAlertSettingsToCompassDisplayConfig(this.data.value as AlertSettingsPersistence)
            model.glucoseDisplayLiveData.value = ValuePair(config, reading.predictedValue)
        }
        return Unit
    }
}
