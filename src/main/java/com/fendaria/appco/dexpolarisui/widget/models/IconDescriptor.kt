/*
 * Immutable data class pairing a drawable resource id with a tint colour and a text description
 * for one icon.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class IconDescriptor(
    @DrawableRes val icon: Int = 0,
    val tintColor: Color = Color.Transparent,
    val description: String = "",
)
