/*
 * Renders an InfoColumn of the sample cards from MediaControllerCallback.createSampleData(), using
 * the screen modifiers with large spacing on every side.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

/**
 * Shows the sample info cards in an [InfoColumn] on the secondary screen background.
 */
@Composable
fun ScreenContentLambda31() {
    val theme = DexPolarisUITheme
    // Unlike PaddedContentLambda2, this screen builds its padding from a fixed theme spacing
    // instead of taking it from the caller.
    InfoColumn(
        modifier = Modifier.applyScreenModifiers(
            paddingValues = PaddingValues(all = theme.spacing.large),
            backgroundColor = theme.colorScheme.backgroundSecondary,
        ),
        infoCardData = MediaControllerCallback.createSampleData(),
    )
}
