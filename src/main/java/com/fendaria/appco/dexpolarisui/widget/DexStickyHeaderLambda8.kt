/*
 * Draws a round badge made of two nested, shadowed circles that hold the bold text "65" and a
 * "mg/dl" label, with a look that follows the drag state's currentValue. When that value is
 * EXPANDED, the circles get 16 dp padding, the number uses headline3 and the label is shown. In
 * any other state, the padding is 4 dp, the number uses body2 and the label is hidden.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The drag state is held only so its currentValue can be read; this class never moves or changes
 * it.
 */
class DexStickyHeaderLambda8(
    private val anchoredDraggableState: AnchoredDraggableState<DraggableStates>
) {
    @Composable
    operator fun invoke() {
        val theme = DexPolarisUITheme
        // The shadow and background both use CircleShape, and aspectRatio(1f) keeps the box square
        // so the circle stays round; padding comes after the background, so it insets the inner
        // circle by 16 or 4 dp rather than shrinking this one.
        Box(
            Modifier
                .shadow(theme.elevations.elevation6, CircleShape)
                .background(theme.colorScheme.surfacePrimary, CircleShape)
                .aspectRatio(1f)
                .padding(if (anchoredDraggableState.currentValue == DraggableStates.EXPANDED) 16.dp else 4.dp)
                .fillMaxSize(),
            Alignment.Center
        ) {
            val theme = DexPolarisUITheme
            // The inner circle copies the outer one but uses the lower elevation3 shadow, which
            // gives two stacked rings.
            Box(
                Modifier
                    .shadow(theme.elevations.elevation3, CircleShape)
                    .background(theme.colorScheme.surfacePrimary, CircleShape)
                    .aspectRatio(1f)
                    .padding(if (anchoredDraggableState.currentValue == DraggableStates.EXPANDED) 16.dp else 4.dp)
                    .fillMaxSize(),
                Alignment.Center
            ) {
                val theme = DexPolarisUITheme
                Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
                    // Only EXPANDED picks the larger headline3 style; every other DraggableStates
                    // value falls back to body2.
                    val textStyle = if (anchoredDraggableState.currentValue == DraggableStates.EXPANDED) {
                        theme.typography.headline3.medium.textPrimary
                    } else {
                        theme.typography.body2.medium.textPrimary
                    }
                    DexText(
                        "65",
                        fontWeight = FontWeight.Bold,
                        style = textStyle
                    )
                    // The label appears only when expanded, so the collapsed badge shows just the
                    // number.
                    if (anchoredDraggableState.currentValue == DraggableStates.EXPANDED) {
                        DexText(
                            "mg/dl",
                            style = theme.typography.body2.regular.textPrimary
                        )
                    }
                }
            }
        }
    }
}
