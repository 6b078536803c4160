/*
 * Loads the saved schedule for the SECONDARY alert profile and, when scheduling is enabled for it,
 * hands the schedule's three parts to the manager to refresh the schedule text. The profile
 * settings are read first. The JSON is then fetched under a key rebuilt from encoded code points.
 * A missing or empty value ends the call with no update.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import kotlinx.serialization.json.Json

class AlertScheduleLoader(private val manager: com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager) {
    suspend fun label() {
        val settings = manager.userAlertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
        // Rebuilds the stored schedule key from its encoded form
        val mask = (InstallKey.value() xor 0x7d5a).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.forCode(code)
            // The mask is applied twice plus the position; with mask 3, the code point at index 1
            // loses 7.
            codes[index] = codec.fromValue(codec.toValue(code) - (mask + mask + index))
            index++
        }
        val json = manager.keyValueDAOWrapper.getValue(String(codes, 0, index)) ?: ""
        if (json.length > 0) {
            // Json.decodeFromString throws on malformed or mismatched JSON, so a bad stored value
            // fails the call.
            val schedule = Json.decodeFromString(ScheduleSettings.serializer(), json)
            if (settings.isSchedulingEnabled) {
                manager.updateScheduleText(PriorityKey(schedule.first, schedule.second, schedule.third), settings)
            }
        }
    }
}
