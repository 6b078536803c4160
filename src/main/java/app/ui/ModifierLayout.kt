/*
 * Applies PaddingMeasurePolicy as a layout modifier, treating the float as Dp.
 */
package app.ui

import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

fun androidx.compose.ui.Modifier.withLayout(padding: Float): androidx.compose.ui.Modifier =
    this.layout(PaddingMeasurePolicy(Dp(padding)))
