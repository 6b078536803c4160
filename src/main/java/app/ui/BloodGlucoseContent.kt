/*
 * Wraps BloodGlucoseScreen, passing the event data, window insets and the edit, save, cancel and
 * delete callbacks straight through.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData

@Composable
internal fun BloodGlucoseContent(
    data: BloodGlucoseEventData,
    insets: WindowInsets,
    onEdit: (String) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
) {
    // The arguments are positional, so their order must match BloodGlucoseScreen's parameter
    // order.
    BloodGlucoseScreen(
        data,
        insets,
        onEdit,
        onSave,
        onCancel,
        onDelete
    )
}
