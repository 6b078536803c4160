/*
 * Draws a full-width card in a column around the given content, filled with the theme's primary
 * surface color and outlined with a 1 dp border brush. While a sound is playing, the card's bottom
 * padding animates to 6 dp, and back to 0 dp when it stops.
 */
package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
internal fun ColumnScope.ThemedBorderBox(
    isSoundPlaying: Boolean,
    content: @Composable () -> Unit
) {
    val soundCardBottomPadding = animateDpAsState(if (isSoundPlaying) 6.dp else 0.dp).value
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = soundCardBottomPadding)
            .background(DexPolarisUITheme.colorScheme.surfacePrimary, SoundCardStyle.backgroundShape())
            .border(1.dp, SoundCardStyle.borderBrush, SoundCardStyle.cardShape)
            .clip(SoundCardStyle.cardShape)
    ) {
        content()
    }
}
