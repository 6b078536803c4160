/*
 * Renders the body of a card as an object that can be called like a composable function. Calling
 * it lays out a centred, full-width column. The column holds a spinning icon while loading, then a
 * value row, an optional reading summary and an optional link button. Flags on the state decide
 * each part, and the same text goes to every child. When the button is shown, the column drops its
 * bottom padding and lets the button's own vertical padding close the layout.
 */
package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

/**
 * Because it implements a composable function type, an instance can be passed anywhere a
 * composable lambda is expected; its state, text and callback are fixed at construction.
 */
class GlucoseActionsContent(
    val state: GlucoseCardState,
    val text: String,
    val onAction: (GlucoseScreenStates) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val fillMax = Modifier.fillMaxWidth()
        val spacingLarge = DexPolarisUITheme.spacing.large
        // Bottom padding is zero only when an action button follows; for example, with large
        // spacing of 16.dp and an action, the padding is 16, 16, 16 and 0.
        val columnModifier = fillMax.padding(
            start = spacingLarge,
            top = spacingLarge,
            end = spacingLarge,
            bottom = if (state.hasAction) 0.dp else spacingLarge
        )

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (state.isLoading) {
                // The transition is created only inside the loading branch, so leaving the loading
                // state removes it and returning restarts the spin from 0 degrees.
                val infiniteTransition = rememberInfiniteTransition()
                // One full turn every 500 ms with linear easing gives a constant 0.72 degrees per
                // millisecond, so the restart from 360 to 0 shows no visible jump.
                val rotation = infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )

                val spinner = ImageVector.vectorResource(id = IconResources2.spinner)
                val painter = rememberVectorPainter(spinner)

                // Rotation is applied in the graphics layer, so the 48 dp box keeps its layout
                // size while spinning; a null content description marks the icon as decorative.
                Image(
                    modifier = Modifier
                        .graphicsLayer(rotationZ = rotation.value)
                        .size(48.dp),
                    painter = painter,
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.Center,
                    contentDescription = null
                )

                DexSpacer(size = DexPolarisUITheme.spacing.small)
            }

            // The value row is shown in every state, including while loading.
            ValueRow(state, text)

            if (state.summary.isVisible) {
                ReadingSummary(
                    dataState = state.summary,
                    text = text
                )
            }

            if (state.hasAction) {
                // Keep the click handler stable while callback and state are unchanged
                val onClick = remember(onAction, state) { ActionInvoker3(onAction, state) }
                // The medium vertical padding supplies the bottom gap that the column leaves out
                // when an action is present.
                DexButton(
                    text = stringResource(TextResources.linkActionLabel),
                    modifier = Modifier.padding(vertical = DexPolarisUITheme.spacing.medium),
                    type = DexButtonType.Link,
                    size = DexButtonSize.Large,
                    testTag = text + "",
                    onClick = onClick
                )
            }
        }
    }
}
