/*
 * Bundles the sensor capabilities, events, alert setting and expected dose time for a dose alert
 * into one immutable value.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.util.BtoStateMachine
import java.time.ZonedDateTime

/**
 * As a data class it compares by all seven fields, so copy() with one changed field gives an
 * unequal state; label, note and episodeStatus may be null.
 */
data class DoseAlertState(
    val capabilities: SensorCapabilities,
    val events: List<DisplayableEvent>,
    val label: String?,
    val refreshedExpectedDoseTime: ZonedDateTime,
    val alertSetting: AlertSetting,
    val note: String?,
    val episodeStatus: BtoStateMachine.BtoAppEpisodeStatus?
)
