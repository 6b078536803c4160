/*
 * Clears the view model's battery-optimization acknowledgement, but only when enabled is true and
 * the flag is currently set.
 */
package app.ui

suspend fun acknowledgeBatteryOptimizationAction(enabled: Boolean, viewModel: PhoneConflictViewModel2) {
    if (enabled) {
        viewModel.run {
            if (isAcknowledgePhoneConflictBatteryOptimization()) {
                setAcknowledgePhoneConflictBatteryOptimization(false)
            }
        }
    }
}
