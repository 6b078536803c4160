package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each [QuietModesSettings], whether both quiet-mode checks of [QuietModesChecker] hold.
 */
class QuietModesFilter(val collector: FlowCollector<Boolean>) : FlowCollector<QuietModesSettings> {

    override suspend fun emit(value: QuietModesSettings) {
        collector.emit(QuietModesChecker.isRemoteDexLowUrgencyEnabledAndActive(value) && QuietModesChecker.isRemoteDexActivelyActiveNow(value))

    }
}
