/*
 * Stores the arguments for ModeSelector and renders it from Content. The stored values are passed
 * to parameters whose names differ from the field names.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Renders [ModeSelector] with the captured arguments.
 */
class MedicationSearchWrapper(
    val change: FieldChange,
    val stable: StableBase,
    val connection: ConnectionStrings,
    val onChange: (FieldChange) -> Unit,
    val changedFlags: Int,
) {
    @Composable
    fun Content() {
        // Arguments are mapped by name: connection goes to fixedCustomUnits and onChange to
        // initialOptions.
        ModeSelector(
            options = change,
            enabledWithGlucoseUnits = stable,
            fixedCustomUnits = connection,
            initialOptions = onChange,
        )
    }
}
