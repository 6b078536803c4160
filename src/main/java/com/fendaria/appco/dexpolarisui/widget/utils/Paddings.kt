package com.fendaria.appco.dexpolarisui.widget.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Padding on each side, in the order of PaddingValues(start, top, end, bottom).
 */
@MarkerAnnotation
data class Paddings(
    val start: Dp = 0.dp,
    val top: Dp = 0.dp,
    val end: Dp = 0.dp,
    val bottom: Dp = 0.dp,
)
