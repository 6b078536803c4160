/*
 * Preview content that stacks a DexInsulinDoseLog for the given state above a centered button that
 * holds DexInsulinDoseLogComposable.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.ui.MarkerAnnotation

@MarkerAnnotation
class InsulinUIPreviewContent(private val insulinDoseState: InsulinDoseState) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Item clicks are only printed to standard output and have no other effect.
            DexInsulinDoseLog(insulinDoseState, { println("Clicked item: $it") })
            // The button's onClick is empty, and align centers it within the start-aligned column.
            Button(
                onClick = { },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                DexInsulinDoseLogComposable()
            }
        }
    }
}
