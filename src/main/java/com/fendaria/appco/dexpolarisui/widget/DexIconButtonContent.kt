/*
 * Content slot for an icon button row that draws either a loader or a single icon, never both.
 * While loading, the loader's colour comes from the DexButtonType, and its stroke and size come
 * from the DexIconButtonSize. Otherwise the icon is drawn at iconSize with iconTint and
 * iconDescription.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.loaderColor
import com.fendaria.appco.dexpolarisui.widget.models.loaderSize
import com.fendaria.appco.dexpolarisui.widget.models.loaderStrokeWidth
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexIconButtonContent(
    private val isLoading: Boolean,
    private val type: DexButtonType,
    private val size: DexIconButtonSize,
    private val testTag: String,
    private val loaderDescription: String,
    private val icon: Int,
    private val iconSize: Dp,
    private val iconDescription: String,
    private val iconTint: Color
) : @Composable (RowScope) -> Unit
{
    @MarkerAnnotation
    @Composable
    override fun invoke(rowScope: RowScope)
    {
        // isLoading alone picks the branch, so the icon and its description are gone for the whole
        // loading time and the loader receives loaderDescription instead.
        if (isLoading)
        {
            // No modifier is passed, and the colour follows the button type rather than a fixed
            // theme colour as in the elevated button.
            ButtonLoader(
                loaderColor = type.loaderColor,
                strokeWidth = size.loaderStrokeWidth,
                size = size.loaderSize,
                testTag = testTag,
                description = loaderDescription
            )
        }
        else
        {
            // The icon is tagged with testTag plus _icon, while the loader uses testTag unchanged.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = iconDescription,
                modifier = Modifier
                    .size(iconSize)
                    .setTagAndId(
                    testTag + "_icon"
                ),
                tint = iconTint
            )
        }
    }
}
