/*
 * Holds the insulin confirmation screen's arguments so that calling the object composes
 * InsulinConfirmationScreen with them, passing the data, insets and all four callbacks through
 * unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData

/**
 * Shows the insulin confirmation screen with the held arguments.
 */
class InsulinConfirmationContent(
    val data: InsulinEventData,
    val insets: WindowInsets,
    val onTextChange: (String) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        InsulinConfirmationScreen(
            data = data,
            insets = insets,
            onTextChange = onTextChange,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = onDismiss,
        )
    }
}
