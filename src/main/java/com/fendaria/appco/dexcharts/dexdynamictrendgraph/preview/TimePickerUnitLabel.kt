/*
 * Shows a caption in the theme's secondary footnote style, reading Hour when isHour is true and
 * Minute otherwise.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class TimePickerUnitLabel(
    private val isHour: Boolean
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        DexText(if (isHour) "Hour" else "Minute", style = DexPolarisUITheme.typography.footnote1.regular.textSecondary)
    }
}
