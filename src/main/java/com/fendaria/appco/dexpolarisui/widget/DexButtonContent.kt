/*
 * Lays out the inside of a text button as one horizontally centred row, with 8.dp between
 * children, and picks those children from the loading flags. When not loading it shows an optional
 * leading icon, the text and an optional trailing icon. While loading, the trailing icon is
 * replaced by a loader sized from DexButtonSize and coloured from DexButtonType, and the leading
 * icon and text stay only when showTextWhileLoading is true. Every child's test tag is built from
 * the one testTag.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.loaderColor
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * leadingIcon and trailingIcon are drawable resource ids, where null means no icon; brushModifier
 * is applied to both icons after their size, and iconColor tints both.
 */
@MarkerAnnotation
internal class DexButtonContent(
    private val showTextWhileLoading: Boolean,
    private val isLoading: Boolean,
    private val leadingIcon: Int?,
    private val testTag: String,
    private val text: String,
    private val textColor: Color,
    private val textStyle: TextStyle,
    private val type: DexButtonType,
    private val size: DexButtonSize,
    private val useAiIconGradient: Boolean,
    private val loaderDescription: String,
    private val trailingIcon: Int?,
    private val iconSize: Dp,
    private val brushModifier: Modifier,
    private val iconColor: Color
) : @Composable (RowScope) -> Unit
{
    @MarkerAnnotation
    @Composable
    override fun invoke(rowScope: RowScope) = Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Worked cases: isLoading false shows leading icon and text; isLoading true with
        // showTextWhileLoading true still shows them beside the loader; isLoading true alone shows
        // only the loader.
        if (showTextWhileLoading || !isLoading)
        {
            leadingIcon?.let {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and rely on the text beside it.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = 
                    Modifier
                        .size(iconSize)
                        .then(brushModifier)
                        .setTagAndId(
                        testTag + "_leading_icon"
                    ),
                    tint = iconColor
                )
            }

            DexText(
                text = text,
                color = textColor,
                style = textStyle,
                textAlign = TextAlign.Center,
                testTag = testTag + "_text"
            )
        }

        // This check is separate from the one above, so when text is kept during loading, the
        // loader follows the text in the same row.
        if (isLoading)
        {
            val loaderColor = type.loaderColor
            
            // The when has no else branch, so adding a DexButtonSize case needs a matching entry
            // here and in the loader size below; for example, Medium gives a 2.73.dp stroke on a
            // 20.dp loader.
            val strokeWidth = when (size)
            {
                DexButtonSize.Small -> 2.45.dp
                DexButtonSize.Medium -> 2.73.dp
                DexButtonSize.Large -> 3.dp
            }

            val loaderSize = when (size)
            {
                DexButtonSize.Small -> 18.dp
                DexButtonSize.Medium -> 20.dp
                DexButtonSize.Large -> 22.dp
            }

            // No modifier is passed, so the loader gets ButtonLoader's own default modifier, and
            // it is tagged with the bare testTag without a suffix.
            ButtonLoader(
                useAiIconGradient = useAiIconGradient,
                loaderColor = loaderColor,
                strokeWidth = strokeWidth,
                size = loaderSize,
                testTag = testTag,
                description = loaderDescription
            )
        }
        else
        {
            // The trailing icon appears only when not loading, so the loader takes its place at
            // the end of the row.
            trailingIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .then(brushModifier)
                        .setTagAndId(
                        testTag + "_trailing_icon"
                    ),
                    tint = iconColor
                )
            }
        }
    }
}
