/*
 * Jetpack Compose building blocks for an analytics panel: a full-size coloured background, and a
 * section that lays out a fixed-size rounded item list beside an event display, with status text
 * that animates in only while the holder reports active entries. A helper turns doubles into
 * whole-number strings.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexanalytics.preview.annotation.DexPreview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Default section height, also used as the event display's minimum height so it is never shorter
 * than the list.
 */
val MaxHeight: Dp = 124.dp

/**
 * Default width of the item list in a panel section.
 */
val DefaultWidth: Dp = 64.dp

/**
 * Truncates the given value to a whole number; positive values get a prefix.
 * @param value The value to be formatted.
 * @return The formatted whole number.
 */
@Composable
fun formatIntegerValue(value: Double): String {
    // toInt truncates toward zero: 2.9 gives 2, -2.9 gives -2, and 0.7 gives 0, which takes the
    // else branch and yields "0".
    val nonDecimalValue = value.toInt()
    return if (nonDecimalValue > 0) {
        // The prefix text is decoded at runtime from a key derived from DecoderKey.value().
        StringDecoder.decode("", (DecoderKey.value() xor 0x6b44).toShort()) + nonDecimalValue
    } else {
        nonDecimalValue.toString()
    }
}

@Composable
fun PanelBackground(
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize().background(backgroundColor))
}

@Composable
fun PanelSection(
    item: ContentHolder,
    modifier: Modifier = Modifier,
    height: Dp = MaxHeight,
    width: Dp = DefaultWidth
) {
    val content = item.source.source
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
        ) {
            // The caller's modifier is applied here as well as on the Column, so its settings
            // affect both.
            RoundedItemList(content, modifier = modifier.size(width, height)) { }
            DisplayableEventUtils(item.source, modifier = Modifier.heightIn(min = height))
        }
        // A null from getActive() counts as zero, so the status text stays hidden.
        AnimatedVisibility(
            visible = (item.getActive()?.count() ?: 0) > 0
        ) {
            StatusTextComposable(item)
        }
    }
}

@DexPreview
@Composable
fun PanelPreview() {
    AnalyticsScreen { }
}
