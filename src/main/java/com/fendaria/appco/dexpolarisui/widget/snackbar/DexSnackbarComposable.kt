/*
 * Shows the current message of the state's snackbar host as a rounded, shadowed surface that the
 * user can swipe sideways to dismiss. The surface's drawn width is fed back into composition and
 * used to build three drag anchors: resting, and one just past each side. A side effect copies
 * those anchors into the shared drag state after each composition. The surface's horizontal offset
 * follows that drag state. Reaching an outer anchor dismisses the snackbar.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlin.math.roundToInt

@Composable
fun DexSnackbar(
    dexSnackbarState: DexSnackbarState,
    testTag: String = "id_snackbar",
) {
    // Last drawn surface width in pixels; it starts at 0, so before the first draw the outer
    // anchors sit only 16 dp from rest.
    var boxSize by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    val pxValue = with(density) { 16.dp.toPx() } //16 dp converted to px
    // Rebuilt on every composition so the anchors follow the measured width
    val anchors = DraggableAnchors {
        SnackbarSwipeState.Settled at 0f
        // Example: a 1000 px wide surface at density 2 gives pxValue 32, so Right is at 1032 and
        // Left at -1032, a full width plus the 16 dp side padding.
        SnackbarSwipeState.Right at boxSize + pxValue
        SnackbarSwipeState.Left at -boxSize - pxValue
    }
    // Copies the rebuilt anchors into the drag state once each composition is applied, so offset
    // and drag use the current width.
    SideEffect {
        dexSnackbarState.animationState.updateAnchors(newAnchors = anchors)
    }

    SnackbarHost(
        hostState = dexSnackbarState.snackbarHostState,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .setTagAndId(testTag)
    ) { data ->
        val shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
        Surface(
            modifier = Modifier
                .graphicsLayer {
                    // Writing this state while drawing triggers recomposition when the width
                    // changes, which moves the anchors.
                    boxSize = size.width
                }
                .heightIn(min = dexSnackbarState.dexSnackbarType.minHeight)
                .offset {
                    // Only the x offset follows the drag; y stays 0.
                    IntOffset(
                        x = dexSnackbarState.animationState
                            .requireOffset()
                            .roundToInt(),
                        y = 0
                    )
                }
                .anchoredDraggable(state = dexSnackbarState.animationState, orientation = Orientation.Horizontal)
                .shadow(
                    elevation = DexPolarisUITheme.elevations.elevation4,
                    shape = shape
                )
                .setTagAndId("${testTag}_surface"),
            shape = shape,
            color = DexPolarisUITheme.colorScheme.surfacePrimaryInverseVariant1,
        ) {
            Box(modifier = Modifier.semantics(properties = SnackbarContentDescription(dexSnackbarState))) {
                DexSnackbarContent(data, dexSnackbarState, testTag)
            }
        }
    }

    // Settling on either outer anchor dismisses through the state holder; settling back at 0 keeps
    // the snackbar shown.
    if (dexSnackbarState.animationState.currentValue == SnackbarSwipeState.Left ||
        dexSnackbarState.animationState.currentValue == SnackbarSwipeState.Right
    ) {
        dexSnackbarState.dismissDexSnackbar()
    }
}
