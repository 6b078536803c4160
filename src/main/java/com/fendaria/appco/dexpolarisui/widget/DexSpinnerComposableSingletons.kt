/*
 * Holds a composable that calls DexCircularProgressIndicatorWithGradient with fixed arguments:
 * loading on, track off, 2 dp padding, a 3 dp stroke and a fixed end color.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val dexSpinnerLambda1: @Composable (() -> Unit) = @Composable {
  DexCircularProgressIndicatorWithGradient(
    indicatorModifier = Modifier.Companion.padding(
      2.dp
    ),
    22.dp,
    endColor = Color(0xFF1F79FF),
    strokeWidth = 3.dp,
    isLoading = true,
    showTrack = false
  )
}
