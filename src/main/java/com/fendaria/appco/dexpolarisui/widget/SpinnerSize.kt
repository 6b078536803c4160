package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Sizes of DexSpinner; [dimensions] is the diameter of the indicator.
 */
@MarkerAnnotation
enum class SpinnerSize(val dimensions: Dp) {
    Large(48.dp),
    Small(24.dp)
}
