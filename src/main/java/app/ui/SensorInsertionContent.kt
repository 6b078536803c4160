/*
 * Renders a card with an image, a header and body text on the theme's secondary background.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
public fun SensorInsertionContent() {
    // The Box only supplies the background colour, while the card sets its own width and spacing.
    Box(
        modifier = Modifier
            .background(DexPolarisUITheme.colorScheme.backgroundSecondary)
    ) {
        // Header and body come from string resources, and the card fills the width with the
        // theme's large spacing below it.
        ImageTextCard(
            3,
            R.drawable.card_image,
            stringResource(R.string.card_header),
            stringResource(R.string.card_text),
            Modifier
                .fillMaxWidth()
                .padding(bottom = DexPolarisUITheme.spacing.large),
            ""
        )
    }
}
