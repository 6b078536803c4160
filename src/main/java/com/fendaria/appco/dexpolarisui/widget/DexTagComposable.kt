package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.LateralPosition
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A small rounded label: [text] on the surface colour of its [type], with an optional border and
 * an optional icon at [iconPosition]. Screen readers read the text alone ([DexTagDescription]).
 */
@MarkerAnnotation
@Composable
fun DexTag(
    text: String,
    type: TagType = TagType.Light1,
    showBorder: Boolean = false,
    icon: DexIconData? = null,
    iconPosition: LateralPosition = LateralPosition.START,
    testTag: String = "tag",
) {
    val shape = RoundedCornerShape(DexPolarisUITheme.shapes.radiusFull)
    val background = when (type) {
        TagType.Light1 -> DexPolarisUITheme.colorScheme.surfaceDecorative1
        TagType.Medium2 -> DexPolarisUITheme.colorScheme.surfaceDecorative2
        TagType.Medium4 -> DexPolarisUITheme.colorScheme.surfaceDecorative4
    }
    Row(
        modifier = Modifier
            .setTagAndId(testTag)
            .clearAndSetSemantics(DexTagDescription(text))
            .then(
                if (showBorder) {
                    Modifier.border(DexPolarisUITheme.shapes.borderDefault, DexPolarisUITheme.colorScheme.borderPrimary, shape)
                } else {
                    Modifier
                }
            )
            .background(background, shape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null && icon.id != 0 && iconPosition == LateralPosition.START) {
            Image(
                painter = painterResource(id = icon.id),
                contentDescription = icon.contentDescription,
                modifier = Modifier.size(if (icon.size == IconSize.Small) 12.dp else 16.dp),
                colorFilter = ColorFilter.tint(icon.tint.color),
            )
        }
        DexText(
            text,
            style = DexPolarisUITheme.typography.footnote1.medium.textPrimary,
            testTag = testTag + "_text",
        )
    }
}
