package app.ui

import androidx.compose.runtime.Composable

/** Composable content for the glucose trend graph. */
@Composable
public fun GlucoseTrendGraphContent() {
    // The first three parameters keep their defaults.
    StatusScreen(
        FillStyle = AlertContent.buildUiState(),
        MedicationEventMarker = DefaultFlagsProvider.getDefaults(),
        MedicationEventTabLabels = false,
        MedicationIndicator = GlucoseLabelStyle,
        MedicationEventHeaderLabel = MedicationEventLambda,
        MedicationEventGlyph = GlucoseLineStyle,
        MedicationEvent = MedicationEventAction,
        MedicalDeviceEventAccessibility = GlucoseFillStyle,
        MedicalDeviceEventGlyph = EmptyStateMarker,
        XAxisTickLabel = UnitLambda17,
        XAxisTitle = TrendGraphSettingsValidator
    )
}
