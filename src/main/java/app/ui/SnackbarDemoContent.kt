/*
 * Shows a demo snackbar panel over a fixed reports state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

object SnackbarDemoContent {
    @Composable
    fun renderDemo() {
        // remember keeps one DexSnackbarState across recompositions, so a snackbar that is showing
        // is not lost when the screen redraws.
        val dexSnackbarState = remember { DexSnackbarState() };
        // Sample data uses millimoles per liter with the values 10, 20 and 100.0f, and both flags
        // are passed as true.
        SnackbarPanel.showSnackbar(ReportsState(listOf(SectionContent(false, listOf(), IntHolder(10)), Payload2(ScreenStateHolder2(UnsetValue)), UnitPreference(GlucoseUnits.MillimolesPerLiter), UiStateHolder3(DefaultStateWrapper(DefaultStateHolder3.instance)), RangeUiState(SettingsHolder(PageRecord(20, null)), 100.0f, false, false))), true, true, AcceptConsumer, dexSnackbarState);

    }
}
