/*
 * Draws the top app bar's navigation icon from captured settings: a close or back-arrow drawable,
 * the content description from the string collection, a tag built from the test tag, and an
 * optional tint.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class SetTopAppBarNavigationIconContent(
    private val showCloseNotArrow: Boolean,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val tint: Color?
) {
    @Composable
    operator fun invoke() {
        val navigationIconDrawableId = if (showCloseNotArrow) R.drawable.ico_close else R.drawable.ico_arrow_bw
        val painter = painterResource(navigationIconDrawableId)
        val contentDescription = strings.navigationIconContentDescription
        // A testTag of "home" gives the icon the tag "home_navigation_icon".
        val navigationIconModifier = Modifier.setTagAndId(testTag + "_navigation_icon")
        // A null tint falls back to the theme's interactivePrimary color.
        val color = tint ?: DexPolarisUITheme.colorScheme.interactivePrimary
        Icon(painter, contentDescription, navigationIconModifier, tint = color)
    }
}
