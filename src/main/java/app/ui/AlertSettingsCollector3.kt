/*
 * Keeps alert settings, the current alert profile type and the quiet-mode settings in step by
 * combining their latest values and passing each combined result to an AlertScheduleCollector
 * built around the recorder. Each source first drops consecutive equal emissions, so repeats of an
 * unchanged value do not trigger a new combined result. invoke suspends for as long as this
 * collection runs.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class AlertSettingsCollector3(
    private val userAlertsRepository: UserAlertsRepository,
    private val quietModesRepository: IQuietModesRecordRepository,
    private val recorder: AlertBulkDataRecorder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val alertsFlow = userAlertsRepository.readAllUserAlertSettingsAsFlow()
            .distinctUntilChanged()

        val profileFlow = userAlertsRepository.readCurrentAlertProfileTypeAsFlow()
            .distinctUntilChanged()

        val scheduleFlow = quietModesRepository.getQuietModesSettingsFlowData()
            .distinctUntilChanged()

        // combine emits nothing until all three flows have emitted at least once, then emits again
        // whenever any one of them emits, with QuietModesCollector(null) building each combined
        // value.
        val combined = combine(
            alertsFlow,
            profileFlow,
            scheduleFlow,
            QuietModesCollector(null)
        )

        combined.collect(AlertScheduleCollector(recorder))
    }
}
