package com.fendaria.appco.dexpolarisui.widget.models

import androidx.annotation.DrawableRes
import com.fendaria.appco.dexpolarisui.theme.IconColors
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import app.ui.MarkerAnnotation

/**
 * This data class represents the properties of an icon. It allows various aesthetic and behavioral configurations for icons within the UI.
 *
 * @property id: Drawable resource ID for the icon. Default is 0.
 * @property tint: Defines the color style for the icon. Default is IconColors.PRIMARY.
 * @property size: Sets the size of the icon. Default is IconSize.Normal.
 * @property contentDescription: Provides a text description for the icon, which can be useful for accessibility.
 * @property debounceInterval: The debounce interval for click events. Default is 150.
 * @property testTag: A tag assigned for testing purposes. Default is "icon".
 * @property onClick: Lambda function that executes when the icon is clicked. The default is a no-op function.
 */
@MarkerAnnotation
data class DexIconData(
    @DrawableRes val id: Int = 0,
    val tint: IconColors = IconColors.PRIMARY,
    val size: IconSize = IconSize.Normal,
    val contentDescription: String = "",
    val debounceInterval: Long = 150,
    val testTag: String = "icon",
    val onClick: () -> Unit = {}
)
