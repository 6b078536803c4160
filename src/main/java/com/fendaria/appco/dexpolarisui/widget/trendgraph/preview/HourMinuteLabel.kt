/*
 * Shows a label reading Hour when isHour is true and Minute otherwise.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

@MarkerAnnotation
class HourMinuteLabel(val isHour: Boolean) {
    @MarkerAnnotation
    @Composable
    fun Content() {
        // The style comes from the theme's footnote1 regular secondary-text typography.
        DexText(
            if (isHour) "Hour" else "Minute",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary
        )
    }
}
