/*
 * Supplies ExtendedElevations through composition, and Java callers reach it through the class
 * ExtendedElevationsKt.
 */
@file:JvmName("ExtendedElevationsKt")
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

val LocalExtendedElevations = staticCompositionLocalOf {
    // This fallback applies when nothing is provided, and it sets every level to 0.dp.
    ExtendedElevations(
        elevation0 = 0.dp,
        elevation1 = 0.dp,
        elevation2 = 0.dp,
        elevation3 = 0.dp,
        elevation4 = 0.dp,
        elevation5 = 0.dp,
        elevation6 = 0.dp
    )
}
