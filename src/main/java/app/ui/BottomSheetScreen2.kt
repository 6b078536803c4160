/*
 * Renders a bottom sheet that opens expanded and passes BottomSheetContent a decoded title, empty
 * callbacks and a trailing true flag.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

object BottomSheetScreen2 {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        // Arguments are skipPartiallyExpanded = true, the current density and an initial Expanded
        // value, so the sheet has no half-open stop.
        val sheetState = SheetState(true, LocalDensity.current, SheetValue.Expanded)

        // The title key is TextKeySource's value xor 0x4fd0, narrowed to Short, which keeps only
        // its low 16 bits.
        BottomSheetContent(
            sheetState = sheetState,
            title = TextDecoder.decode("", (TextKeySource.value() xor 0x4fd0).toShort()),
            onDismissRequest = {},
            onAction = {},
            onAction2 = {},
            true,
        )
    }
}
