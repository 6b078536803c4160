/*
 * Renders the medication search sheet with empty text values and no-op callbacks. The sheet state
 * starts fully expanded.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

object NutritionSheetContent {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        // Skipping the partially expanded stop means the sheet moves only between expanded and
        // hidden. Density is read from the current composition.
        MedicationSearchMapper.ShowSheet(
            "",
            "",
            SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded
            ),
            "",
            {},
            {}
        )
    }

}
