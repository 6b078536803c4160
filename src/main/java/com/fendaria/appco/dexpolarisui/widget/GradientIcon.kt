package com.fendaria.appco.dexpolarisui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * A reusable icon composable that applies multiple colors in a gradient pattern.
 *
 * This composable draws an icon with a horizontal gradient painted over it.
 *
 * @param modifier Modifier to be applied to the icon.
 * @param contentDescription The content description for accessibility support.
 * @param icon The resource ID of the drawable icon.
 * @param gradientPrimaryStart Gradient start color. Default is [DexPolarisUITheme.colorScheme.interactivePrimary].
 * @param gradientPrimaryEnd Gradient end color. Default is [DexPolarisUITheme.colorScheme.interactivePrimary].
 * @param blendMode Blend mode applied between the content drawing and gradient. Default is [BlendMode.SrcIn].
 * @param testTag The test tag for UI automation.
 */
@Composable
fun GradientIcon(
    modifier: Modifier,
    contentDescription: String,
    @DrawableRes icon: Int,
    gradientPrimaryStart: Color = DexPolarisUITheme.colorScheme.interactivePrimary,
    gradientPrimaryEnd: Color = DexPolarisUITheme.colorScheme.interactivePrimary,
    blendMode: BlendMode = BlendMode.SrcIn,
    testTag: String = IconTestTags.GRADIENT_ICON,
) {
    Icon(
        painter = painterResource(icon),
        tint = Color.Unspecified, // No tint; the gradient drawn over the content supplies the color
        contentDescription = contentDescription,
        modifier = modifier.testTag(testTag)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithCache {
                onDrawWithContent {
                    // Draw the icon first so it becomes the destination: with SrcIn the gradient
                    // is kept only where the icon already has pixels, and with the order reversed
                    // the icon would be painted over a solid rectangle.
                    drawContent()

                    // The rectangle spans the whole drawing area, so the icon's shape comes only
                    // from the blend mode. With equal start and end colors, as in the defaults,
                    // the icon gets one flat color.
                    drawRect(
                        brush = Brush.horizontalGradient(
                            listOf(gradientPrimaryStart, gradientPrimaryEnd)
                        ),
                        blendMode = blendMode,
                    )
                }
            }
    )
}

@Preview(name = "GradientIcon")
@Composable
fun IconGradientExample() {
    // DexPolarisUITheme.colorScheme is read inside this block, so the preview has to be wrapped in the
    // theme.
    DexPolarisUITheme {
        GradientIcon(
            modifier = Modifier.padding(10.dp),
            contentDescription = "diamond",
            icon = R.drawable.polaris_diamond_fill,
            gradientPrimaryStart = DexPolarisUITheme.colorScheme.gradientPrimaryStart,
            gradientPrimaryEnd = DexPolarisUITheme.colorScheme.gradientPrimaryEnd
        )
    }
}
