/*
 * Draws skeleton placeholders: a rounded panel in the theme's surfacePrimary color, with shaped
 * holes through which a shimmer layer shows. SkeletonLoader converts its sizing values with
 * dpToFloat and fills an offscreen canvas layer with the panel color. It then clears one shape per
 * SkeletonCutout, each shifted by a fixed content spacing. SkeletonSize supplies the square,
 * heading and text dimensions, and SkeletonComponent picks which shape a cutout clears. The
 * private preview stacks four sample layouts in one clipped column.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview
import com.fendaria.appco.dexpolarisui.widget.utils.dpToFloat
import com.fendaria.appco.dexpolarisui.widget.utils.shimmerEffect

import app.ui.MarkerAnnotation

/**
 * Preview-only sample showing one loader for each of the sizes Medium, SortList, CarouselList and
 * AvatarCarousel, with every cutout placed by raw float offsets.
 */
@OptIn(ExperimentalComposeApi::class)
@MarkerAnnotation
@Preview
@Composable
private fun PreviewSkeletonLoader() {
    DexPolarisPreview {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
        ) {
            // Header and Text keep their default widths, while the Rectangle gets an explicit 320f
            // by 184f, so the stretch-to-edge fallback in SkeletonLoader is not exercised here.
            SkeletonLoader(
                modifier = Modifier.padding(10.dp),
                cutouts = listOf(
                    SkeletonCutout(SkeletonComponent.Header, Offset(16f, 16f)),
                    SkeletonCutout(SkeletonComponent.Text, Offset(16f, 44f)),
                    SkeletonCutout(
                        offset = Offset(16f, 76f),
                        shape = SkeletonComponent.Rectangle(width = 320f, height = 184f)
                    ),
                ),
                size = SkeletonSize.Medium
            )
            SkeletonLoader(
                modifier = Modifier.padding(10.dp),
                cutouts = listOf(
                    SkeletonCutout(SkeletonComponent.Square, Offset(16f, 18f)),
                    SkeletonCutout(SkeletonComponent.Text, Offset(16f, 76f)),
                    SkeletonCutout(SkeletonComponent.Text, Offset(16f, 108f)),
                ),
                size = SkeletonSize.SortList
            )
            SkeletonLoader(
                modifier = Modifier.padding(10.dp),
                cutouts = listOf(
                    SkeletonCutout(SkeletonComponent.Header, Offset(16f, 16f)),
                    SkeletonCutout(SkeletonComponent.Square, Offset(116f, 16f)),
                    SkeletonCutout(SkeletonComponent.Square, Offset(156f, 16f)),
                    SkeletonCutout(SkeletonComponent.Circle, Offset(16f, 76f)),
                ),
                size = SkeletonSize.CarouselList
            )
            // The Square and both Circles share one row, and each Circle fills the same baseSize
            // square a Square would occupy at its offset.
            SkeletonLoader(
                modifier = Modifier.padding(10.dp),
                cutouts = listOf(
                    SkeletonCutout(SkeletonComponent.Square, Offset(16f, 12f)),
                    SkeletonCutout(SkeletonComponent.Circle, Offset(62f, 12f)),
                    SkeletonCutout(SkeletonComponent.Circle, Offset(118f, 12f)),
                ),
                size = SkeletonSize.AvatarCarousel
            )
        }
    }
}

/**
 * Cutout offsets and Rectangle dimensions are used as raw canvas floats, not dp, while all other
 * dimensions come from dp values passed through dpToFloat. An empty cutouts list leaves a plain
 * panel with no shimmer visible.
 */
@MarkerAnnotation
@ExperimentalComposeApi
@Composable
fun SkeletonLoader(
    modifier: Modifier = Modifier,
    cutouts: List<SkeletonCutout>,
    size: SkeletonSize = SkeletonSize.Default
) {
    // Added to every cutout offset on both axes, and also kept as the right and bottom margin when
    // a Rectangle stretches. For example, a canvas width of 400f, an offset.x of 32f and a spacing
    // of 16f give a width of 352f.
    val contentSpacing = 16.dp.dpToFloat()
    // Used for both the Box background and the canvas fill, so every area that is not cleared
    // reads as one flat panel.
    val color = DexPolarisUITheme.colorScheme.surfacePrimary
    val corner = DexPolarisUITheme.shapes.radius20.dpToFloat()
    // Serves as the side of a Square and the diameter of a Circle.
    val baseSize = size.size.dpToFloat()
    val componentHeight = size.headingHeight.dpToFloat()
    // Fallback width for a Header whose cutout has no width; its height comes from headingHeight.
    val componentSize = 100.dp.dpToFloat()
    val textHeight = size.textHeight.dpToFloat()
    // Fallback width for a Text cutout without a width; its height comes from textHeight.
    val textWidth = 200.dp.dpToFloat()

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
            .background(color)
    ) {
        // The canvas sits on top of this shimmering box, so the shimmer is visible only where a
        // cutout clears the canvas layer.
        Box(Modifier.shimmerEffect().matchParentSize()) {
            // Offscreen compositing lets BlendMode.Clear punch the cutouts through the background
            Canvas(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            ) {
                // Covers the whole layer first so each Clear-blended shape has color to erase.
                // Without this fill, the shimmer would show everywhere.
                drawRect(
                    color = color,
                    topLeft = Offset.Zero,
                    size = this.size
                )

                // Clearing gives the same result in any order, so overlapping cutouts merge into
                // one hole. A cutout at Offset(16f, 44f) is drawn at (16f + contentSpacing, 44f +
                // contentSpacing).
                cutouts.forEach { skeleton ->
                    val offset = skeleton.offset + Offset(contentSpacing, contentSpacing)
                    // Rectangle is matched with is, which smart-casts skeleton.shape so its own
                    // nullable width and height can be read. The Header and Text branches read the
                    // cutout's width instead.
                    when (skeleton.shape) {
                        SkeletonComponent.Square ->
                            drawRoundRect(
                                color = Color.Transparent,
                                topLeft = offset,
                                size = Size(baseSize, baseSize),
                                cornerRadius = CornerRadius(corner, corner),
                                blendMode = BlendMode.Clear
                            )
                        // Centering at offset plus half of baseSize makes the circle fit the same
                        // bounding square as a Square cutout at that offset.
                        SkeletonComponent.Circle ->
                            drawCircle(
                                color = Color.Transparent,
                                radius = baseSize / 2,
                                center = offset + Offset(baseSize / 2, baseSize / 2),
                                blendMode = BlendMode.Clear
                            )
                        SkeletonComponent.Header ->
                            drawRoundRect(
                                color = Color.Transparent,
                                topLeft = offset,
                                size = Size(skeleton.width ?: componentSize, componentHeight),
                                cornerRadius = CornerRadius(corner, corner),
                                blendMode = BlendMode.Clear
                            )
                        SkeletonComponent.Text ->
                            drawRoundRect(
                                color = Color.Transparent,
                                topLeft = offset,
                                size = Size(skeleton.width ?: textWidth, textHeight),
                                cornerRadius = CornerRadius(corner, corner),
                                blendMode = BlendMode.Clear
                            )
                        is SkeletonComponent.Rectangle ->
                            drawRoundRect(
                                color = Color.Transparent,
                                topLeft = offset,
                                size = Size(
                                    // If width/height is not provided, stretch to the parent's edge minus the spacing
                                    width = skeleton.shape.width ?: (this.size.width - offset.x - contentSpacing),
                                    height = skeleton.shape.height ?: (this.size.height - offset.y - contentSpacing)
                                ),
                                cornerRadius = CornerRadius(corner, corner),
                                blendMode = BlendMode.Clear
                            )
                    }
                }
            }
        }
    }
}
