/*
 * Shows a full-width column with two centred buttons, each opening its own titled bottom sheet
 * with Left and Right actions. A button only sets a remembered boolean flag to true, and the next
 * recomposition sees the flag and draws the matching sheet. Each callback of a sheet sets its flag
 * back to false, so dismissing the sheet or pressing either action removes it from composition.
 * Apart from which flag they control, the two sheets differ in their content lambda and in the
 * extra options passed to the second one.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexBottomSheetsLambda2 {
    @MarkerAnnotation
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The flags are kept with remember, so they survive recomposition but go back to false
            // if the composition is recreated, for example after a configuration change.
            val showMainSheet = remember { mutableStateOf(false) }
            val showExpandedSheet = remember { mutableStateOf(false) }

            Button(
                onClick = { showMainSheet.value = true },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = DexBottomSheetsLambda6
            )
            Spacer(modifier = Modifier.size(16.dp))
            Button(
                onClick = { showExpandedSheet.value = true },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = DexBottomSheetsLambda7
            )

            // The sheet state is remembered inside this branch, so it is dropped when the flag
            // turns false, and each reopening starts from a new state.
            if (showMainSheet.value) {
                DexTitleBottomSheet(
                    sheetState =
                        rememberModalBottomSheetState(
                            skipPartiallyExpanded = false
                        ),
                    onDismiss = { showMainSheet.value = false },
                    onActionLeftClicked = { showMainSheet.value = false },
                    onActionRightClicked = { showMainSheet.value = false },
                    title = "Title",
                    actionLeftText = "Left",
                    actionRightText = "Right",
                    content = DexBottomSheetsLambda8
                )
            }

            if (showExpandedSheet.value) {
                // This call also passes showActionLeft = true and skipPartiallyExpanded = true to
                // DexTitleBottomSheet, while the sheetState it hands over is still built with
                // skipPartiallyExpanded = false.
                DexTitleBottomSheet(
                    sheetState =
                        rememberModalBottomSheetState(
                            skipPartiallyExpanded = false
                        ),
                    onDismiss = { showExpandedSheet.value = false },
                    onActionLeftClicked = { showExpandedSheet.value = false },
                    onActionRightClicked = { showExpandedSheet.value = false },
                    title = "Title",
                    actionLeftText = "Left",
                    actionRightText = "Right",
                    showActionLeft = true,
                    skipPartiallyExpanded = true,
                    content = DexBottomSheetsLambda9
                )
            }
        }
    }
}
