/*
 * Composes a centered button that toggles a remembered flag; while the flag is true, a blank
 * bottom sheet appears, and its dismiss request clears the flag.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object DexBottomSheetsLambda6 {
    val lambda51: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Remembered so the flag survives recomposition; it starts false, so no sheet shows at
            // first.
            var showSheet by remember { mutableStateOf(false) }
            val onClick = { showSheet = !showSheet }
            Button(
                onClick = onClick,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = DexBottomSheetsLambda4.lambda51,
            )
            if (showSheet) {
                // Remembered only while the sheet is shown, so each reopen starts with fresh sheet
                // state.
                val sheetState = rememberModalBottomSheetState()
                // Sets false rather than toggling, so repeated dismissals keep the sheet closed.
                val onDismissRequest = { showSheet = false }
                DexBlankBottomSheet(
                    sheetState = sheetState,
                    onDismissRequest = onDismissRequest,
                    true,
                    content = DexBottomSheetsLambda5.lambda51,
                )
            }
        }
    }
}
