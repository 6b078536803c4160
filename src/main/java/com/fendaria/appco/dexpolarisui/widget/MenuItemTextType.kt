package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The text style of a menu item's label ([MenuItemData.textType]).
 */
@MarkerAnnotation
enum class MenuItemTextType {
    /** The regular label: body 2 in the primary text colour. */
    PRIMARY;

    /**
     * The theme's text style for this type.
     */
    @Composable
    fun getTextStyle(): TextStyle = when (this) {
        PRIMARY -> DexPolarisUITheme.typography.body2.regular.textPrimary
    }
}
