/*
 * Wraps a single Compose TextStyle used as an action item's style.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

import androidx.compose.ui.text.TextStyle

@MarkerAnnotation
data class DexActionItemStyle(
    val textStyle: TextStyle
)
