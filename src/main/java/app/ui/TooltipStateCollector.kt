package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import kotlinx.coroutines.flow.FlowCollector

class TooltipStateCollector<T>(
    /**
     * The reference to the parent state machine.
     */
    val machine: TooltipDisplayTypeStateMachine,
) :
    FlowCollector<ConfigEntry> {
    /**
     * Picks the tooltip display type for the given entry and emits it to the state machine.
     */
    override suspend fun emit(record: ConfigEntry) {

        // A pending entry emits AlertNotificationSingletons without reading the feature flag, so
        // the flag never affects pending entries.
        if (!record.isPending) {
            // The flag's current value is read once per entry, so a flag change applies only from
            // the next entry.
            if (!machine.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) {
                machine._tooltipDisplayTypeStateFlow.emit(NoneSentinel)
            } else {
                // Any of these three matches yields IdleState; only an entry matching none emits
                // NoneSentinel.
                if (record.url is LaunchSensorTimedValue2) {
                    machine._tooltipDisplayTypeStateFlow.emit(IdleState)
                } else if (record.alertRecord == AlertRecord(AlertIdentifier.CompleteIntro)) {
                    machine._tooltipDisplayTypeStateFlow.emit(IdleState)
                } else if (
                    record.uiState is ContentWrapper || record.uiState is ValueWrapper
                ) {
                    machine._tooltipDisplayTypeStateFlow.emit(IdleState)
                } else {
                    machine._tooltipDisplayTypeStateFlow.emit(NoneSentinel)
                }
            }
        } else {
            machine._tooltipDisplayTypeStateFlow.emit(AlertNotificationSingletons)
        }
    }
}
