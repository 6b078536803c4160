/*
 * Builds a preview of the insulin confirmation screen for a long-acting dose, supplying an
 * InsulinEventData and shared callback objects in place of real handlers.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

import java.time.LocalDate
import java.time.LocalTime

@PreviewMarker
object LongActingInsulinPreview {
    /**
     * The event's date and time come from LocalDate.now() and LocalTime.now(), so the rendered
     * values change with each render.
     */
    @PreviewMarker
    @Composable
    operator fun invoke() = InsulinConfirmationScreen(
        insulinEventData = InsulinEventData(
            null,
            "",
            InsulinActionType.LONG_ACTING,
            LocalDate.now(),
            LocalTime.now(),
        ),
        additionalDetails = StateFactory2.buildUiState(),
        editPosition = EmptyUnitLambda15.instance,
        onToggleEditPosition = NoOpCallback,
        onSaveEditPosition = OnDismissCallback.instance,
    )
}
