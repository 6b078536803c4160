/*
 * Defines the glucose card shown during warmup. It builds a GlucoseCard with 16dp horizontal
 * padding, no estimated card, the Warmup state and a visible graph. Most texts come from string
 * resources, while the graph header and the trend arrow state come from decoding calls keyed by
 * runtime values.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

/**
 * Glucose card content shown in the warmup state.
 */
object WarmupScreenContent {

    /**
     * The body is empty, so calling this with any state has no effect.
     */
    fun onWarmupState(states: GlucoseScreenStates) {
    }

    /**
     * Since stringResource is composable, this must run inside composition. Each recomposition
     * reads the resources again and repeats the decoding calls.
     */
    val content: @Composable () -> Unit = {
        GlucoseCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            glucoseCardState = GlucoseCardState(
                showEstimatedCard = false,
                timeSinceReading = stringResource(ResourceIds79.titleResId),
                glucoseValue = stringResource(ResourceIds79.subtitleResId),
                state = GlucoseScreenStates.Warmup,
                graphLabel = GraphLabel(
                    header = TypographyComposables.decodeString(
                        "",
                        (StringKey.value() xor 0x6040).toShort(),
                        (StringKey.value() xor 0x3bd9).toShort()
                    ),
                    title = stringResource(ResourceIds79.graphSubtitleResId),
                    isGraphVisible = true
                )
            ),
            trendArrowState = StringDecoder.decode(
                "",
                (StringMask.value() xor 0x5c20).toShort(),
                (StringMask.value() xor 0x12d8).toShort()
            ),
            cardStateFunction = GlucoseStateFunction()
        )
    }
}
