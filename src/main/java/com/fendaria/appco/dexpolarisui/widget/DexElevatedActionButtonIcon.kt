/*
 * Fills the elevated action button with a loader while loading and otherwise with the icon from
 * the given drawable id. The loader's colour comes from the theme's statusLoadingVariant2, and its
 * stroke and size come from DexIconButtonSize.Large regardless of the button's own size.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.loaderSize
import com.fendaria.appco.dexpolarisui.widget.models.loaderStrokeWidth
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexElevatedActionButtonIcon(
    private val isLoading: Boolean,
    private val modifier: Modifier,
    private val testTag: String,
    private val loaderDescription: String,
    private val icon: Int,
    private val iconDescription: String,
    private val iconSize: Dp
) : @Composable () -> Unit
{
    @MarkerAnnotation
    @Composable
    override fun invoke()
    {
        if (isLoading)
        {
            // The loader receives the same modifier given to the button and the bare testTag,
            // while the icon below gets a fresh Modifier and testTag plus _icon, so tests can tell
            // the two apart.
            ButtonLoader(
                modifier = modifier,
                loaderColor = DexPolarisUITheme.colorScheme.statusLoadingVariant2,
                strokeWidth = DexIconButtonSize.Large.loaderStrokeWidth,
                size = DexIconButtonSize.Large.loaderSize,
                testTag = testTag,
                description = loaderDescription
            )
        }
        else
        {
            // This icon carries iconDescription for accessibility and no tint, so Icon falls back
            // to its default tint, the content colour supplied by the FloatingActionButton.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = iconDescription,
                modifier = Modifier
                    .size(iconSize)
                    .setTagAndId(
                    testTag + "_icon"
                )
            )
        }
        
    }
}
