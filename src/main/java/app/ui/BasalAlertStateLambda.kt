/*
 * Packs seven upstream values into one BasalAlertStateCollector and emits it; the call receives an
 * array of the latest values.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZonedDateTime

class BasalAlertStateLambda : suspend (FlowCollector<BasalAlertStateCollector>, Array<Any?>) -> Unit {
    public override suspend fun  invoke(collector: FlowCollector<BasalAlertStateCollector>, values: Array<Any?>) {
        // Values are read by position, from index 6 down to index 0, so the source order must
        // match these casts or a ClassCastException is thrown.
        val status = values[6] as BtoStateMachine.BtoAppEpisodeStatus
        val label = values[5] as String
        val persistence = values[4] as AlertSettingsPersistence
        val time = values[3] as ZonedDateTime
        val text = values[2] as String
        val items = values[1] as List<*>?
        val reminderKind = values[0] as SensorCapabilities
        // A null item list at index 1 throws a NullPointerException, and only the basal alert
        // setting is taken from persistence.
        collector.emit(BasalAlertStateCollector(reminderKind, items!!, text, time, persistence.dexBasalAlertSetting, label, status))
    }
}
