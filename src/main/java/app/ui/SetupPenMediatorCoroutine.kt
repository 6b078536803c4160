/*
 * Refreshes the manufacturer list from the feature flag relay, then either configures the mediator
 * in mock mode or starts a real session, and only after that marks the provider initialized.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider

suspend fun setupPenMediatorCoroutine(pm: PenMediatorProvider) {

    pm.gcsFeatureFlagRelay.updateFeatureFlagStateFlow(false)
    pm.supportedManufacturers.clear()
    pm.supportedManufacturers =
        pm.gcsFeatureFlagRelay.g7PensSupportedManufacturers.value.toMutableList()

    if (pm.isModeMockEnabled()) {
        pm.penMediatorInstance.configure(
            pm.supportedManufacturers,
            StrokeStyle.getDefault()
        )
    } else {
        // The medication map is keyed by name, so when two medications share a name the later
        // entry's action type wins.
        pm.penMediatorInstance.startSession(
            pm.supportedManufacturers,
            pm.novoPenMedicationProvider
                .getSupportedNovoPenMedications()
                .associate { it.name to it.actionType }
        )
    }

    // The status text is built but not used any further.
    val mockEnabled = pm.isModeMockEnabled()
    val mediatorState = pm.penMediatorInstance.currentState()
    StringBuilder()
        .append("")
        .append(mockEnabled)
        .append("")
        .append(mediatorState)
        .append("")
        .append(pm.supportedManufacturers)
        .toString()

    // This runs only after the mediator calls return, so an exception skips it.
    pm.initialized = true
}
