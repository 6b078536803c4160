/*
 * Renders one image-and-text card on the theme's secondary background, taking the title and body
 * text from string resources and spacing it with a large bottom padding.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun AppEducationScreenContent() {
    // The box has only a background modifier, so its size follows the card, which asks for full
    // width.
    Box(
        modifier = Modifier
            .background(DexPolarisUITheme.colorScheme.backgroundSecondary),
        contentAlignment = Alignment.TopStart
    ) {
        // idValue comes from a decoder call keyed by the seed XOR a fixed constant, so it is
        // recomputed each time this composable runs.
        ImageTextCard(
            id = 1,
            image = ResourceIds51.imageRes,
            title = stringResource(R.string.app_connection_title_info_256),
            body = stringResource(R.string.app_connection_body_info_256),
            modifier = Modifier.fillMaxWidth().padding(bottom = DexPolarisUITheme.spacing.large),
            idValue = StringDecoder16.decode("", (SeedHolder.seedKey() xor 24952).toShort())
        )
    }
}
