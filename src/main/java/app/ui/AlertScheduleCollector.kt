/*
 * Forwards each emitted triple of pen entries, alert profile type and quiet-mode settings to the
 * recorder's alertScheduleChanged, one call per emission.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import kotlinx.coroutines.flow.FlowCollector

class AlertScheduleCollector<T>(
    val scheduler: AlertBulkDataRecorder,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a Triple throws ClassCastException here.
        val (entries, profileType, settings) = value as Triple<List<SettingsPenEntry>, AlertProfileType, QuietModesSettings>
        scheduler.alertScheduleChanged(entries, profileType, settings)
    }
}
