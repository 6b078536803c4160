/*
 * Shows a header over a scrollable body, both shifted vertically by the offset of one
 * anchored-drag state. The offset changes when the column is dragged directly or through nested
 * scrolling handled by DexStickyHeaderNestedScrollConnection. From the offset and the largest
 * anchor a progress ratio is derived, and it switches the header's top strip color and shadow
 * elevation. The state's anchors must be set before this composes, since requireOffset throws on
 * an uninitialized offset.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import app.ui.MarkerAnnotation

import kotlin.math.roundToInt

@MarkerAnnotation
@OptIn(ExperimentalFoundationApi::class)
internal class DexStickyHeaderSecondaryShrinkingLambda(
  val anchoredDraggableState: AnchoredDraggableState<DraggableStates>,
  val density: Density,
  val headerBackgroundColor: Color,
  val scrollableContent: @Composable () -> Unit,
  val headerContent: @Composable () -> Unit
) : @Composable () -> Unit {
  @MarkerAnnotation
  @Composable
  override fun invoke() {
    Box(modifier = Modifier
      .fillMaxSize()) {
      // remember has no key, so the connection is built once and keeps the state object given at
      // first composition.
      val nestedScroll = remember {
        DexStickyHeaderNestedScrollConnection(
          anchoredDraggableState
        )
      }
      Column(
        modifier = Modifier
          .fillMaxSize()
          .anchoredDraggable(
            state = anchoredDraggableState,
            orientation = Orientation.Vertical
          )
          .nestedScroll(nestedScroll)
      ) {
        val progress by remember {
          // With a largest anchor of 200, an offset of -200 gives 0 and an offset of 0 gives 1;
          // derivedStateOf notifies readers only when this value changes.
          derivedStateOf { (anchoredDraggableState.requireOffset() + anchoredDraggableState.anchors.maxAnchor()) / anchoredDraggableState.anchors.maxAnchor() }
        }

        // Progress at or above 1 fades to the enabled alpha over 150 ms, linearly; anything below
        // fades back to transparent.
        val topShadowColor by animateColorAsState(
          targetValue = if (progress >= 1f)
            DexPolarisUITheme.colorScheme.borderPrimary.copy(alpha = DexPolarisUITheme.opacity.enabled) else
            DexPolarisUITheme.colorScheme.borderPrimary.copy(alpha = DexPolarisUITheme.opacity.transparent),
          animationSpec = tween(
            durationMillis = 150, easing = LinearEasing
          ), label = ""
        )

        // Uses the default animation spec, unlike the color above.
        val headerElevation by animateDpAsState(
          targetValue = if (progress >= 1f) DexPolarisUITheme.elevations.elevation6 else
            DexPolarisUITheme.elevations.elevation0,
          label = ""
        )

        ConstraintLayout {
          Column(
            modifier = Modifier
              .offset {
                // The offset is read in the lambda form, so drag changes move the body during
                // layout without recomposing it.
                IntOffset(
                  x = 0,
                  y = anchoredDraggableState.requireOffset()
                    .roundToInt()
                )
              }
          ) {
            scrollableContent()
          }
          Column(
            modifier = Modifier
              .offset {
                // Shifted down by the largest anchor relative to the body: with a largest anchor
                // of 200 and an offset of -200, the header sits at 0.
                IntOffset(
                  x = 0,
                  y = (anchoredDraggableState.requireOffset() + anchoredDraggableState.anchors.maxAnchor())
                    .roundToInt()
                )
              }
              .fillMaxWidth()
              .graphicsLayer {
                // The animated Dp is converted with the density passed in, not the local one.
                shadowElevation = with(density) {
                  headerElevation.toPx()
                }
                spotShadowColor = Color.Black
              }
              .drawWithContent {
                // background is applied after this modifier, so it is painted inside drawContent
                // and lies beneath the strip drawn next.
                this.drawContent()
                // Paints a full-width strip as tall as the largest anchor, in pixels, across the
                // header's top in the animated color.
                drawIntoCanvas { canvas ->
                  canvas.drawRect(
                    rect = Rect(
                      left = 0f,
                      top = 0f,
                      right = size.width,
                      bottom = anchoredDraggableState.anchors.maxAnchor()
                    ),
                    paint = Paint().apply { color = topShadowColor }
                  )
                }
              }
              .background(headerBackgroundColor)
          ) {
            headerContent()
          }
        }
      }
    }
  }
}
