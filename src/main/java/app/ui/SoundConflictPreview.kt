package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

// Sample content with two reading rows and a units row.
val glucoseRowsPreview: @Composable () -> Unit = {
    GlucoseRowsScreen(
        rows = listOf<GlucoseRow>(
            GlucoseReadingRow(GlucoseReading(MeasuredGlucose(GlucoseValue(7.3F)))),
            GlucoseReadingRow(GlucoseReading(MissingGlucose)),
            GlucoseUnitsRow(GlucoseUnits.MillimolesPerLiter)
        ),
        isEditable = true,
        isEnabled = true,
        onBack = {},
        onRowClick = {},
        onUnitsClick = {},
        isSaving = false,
        onSave = {},
        onCancel = {},
        onDismiss = {},
        onRetry = {},
        showError = false
    )
}
