package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import kotlinx.coroutines.flow.FlowCollector

internal class TooltipStateCollector(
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

        // While Silence All quiet mode is on for the first time, the quiet-mode tooltip
        // (AlertNotificationSingletons) is emitted without reading the feature flag.
        if (!record.enabled) {
            // The flag's current value is read once per entry, so a flag change applies only from
            // the next entry.
            if (!machine.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) {
                machine._tooltipDisplayTypeStateFlow.emit(NoneSentinel)
            } else {
                // The app-education tooltip (IdleState) shows while the complete-intro alert notifies
                // or is the in-app alert, or while the express onboarding card shows (pairing, warm-up);
                // otherwise no tooltip (NoneSentinel).
                if (record.pair is AppEducationAlertState.Notifying) {
                    machine._tooltipDisplayTypeStateFlow.emit(IdleState)
                } else if (record.trend == AlertRecord(AlertIdentifier.CompleteIntro)) {
                    machine._tooltipDisplayTypeStateFlow.emit(IdleState)
                } else if (
                    record.uiState is PairingDisplayState || record.uiState is WarmupDisplayState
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
