/*
 * Describes one segmented button: its label text, modifier, enabled flag, icon value and click
 * handler.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.Modifier

data class SegmentedButtonOption(
    val text: String,
    val modifier: Modifier=Modifier,
    val enabled: Boolean=true,
    val icon: Int = 0,
    val onClick: () -> Unit = {},
)
