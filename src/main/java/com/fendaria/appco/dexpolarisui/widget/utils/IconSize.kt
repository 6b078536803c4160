package com.fendaria.appco.dexpolarisui.widget.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * An icon's size: [size] is the side DexList and DexSectionHeader draw it at (16dp small, 24dp
 * normal).
 */
@MarkerAnnotation
enum class IconSize(val size: Dp) {
    Small(16.dp),
    Normal(24.dp)
}
