package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.CardContainerType
import com.fendaria.appco.dexpolarisui.widget.utils.dashedBorder
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A rounded card of the design system holding [content]. [cardType] picks the surface color;
 * the card keeps a 16.dp margin at its sides unless [isFullWidth], and pads its content by
 * 16.dp unless [hasPadding] is false. [isDashed] draws a dashed outline.
 */
@Composable
fun DexCard(
    modifier: Modifier = Modifier,
    cardType: CardContainerType = CardContainerType.PRIMARY,
    isFullWidth: Boolean = false,
    hasPadding: Boolean = true,
    isDashed: Boolean = false,
    testId: String = "",
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
    Surface(
        modifier = modifier
            .then(if (isFullWidth) Modifier.fillMaxWidth() else Modifier.padding(horizontal = 16.dp))
            .then(
                if (isDashed) {
                    Modifier.dashedBorder(color = DexPolarisUITheme.colorScheme.borderPrimary, shape = shape)
                } else {
                    Modifier
                }
            )
            .setTagAndId(testId),
        shape = shape,
        color = when (cardType) {
            CardContainerType.PRIMARY -> DexPolarisUITheme.colorScheme.surfacePrimary
            CardContainerType.SECONDARY -> DexPolarisUITheme.colorScheme.surfaceSecondary
        },
    ) {
        Box(modifier = if (hasPadding) Modifier.padding(16.dp) else Modifier) {
            content()
        }
    }
}
