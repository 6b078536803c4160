/*
 * Composable lambda that draws one full-width message card on the theme's secondary background,
 * with large bottom padding. The card's title and message come from string resources.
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

/** Message card on the secondary background, with large bottom spacing. */
val BackgroundBoxLambda: @Composable () -> Unit = {
    Box(
            modifier = Modifier.background(DexPolarisUITheme.colorScheme.backgroundSecondary)
    ) {
        // Arguments are positional. The last one is decoded each time the lambda runs, from a key
        // XORed with a fixed mask.
        MessageCards.MessageCard(
                2,
                MessageCardStyles.standard,
                stringResource(MessageStrings.title),
                stringResource(MessageStrings.message),
                Modifier
                        .fillMaxWidth()
                        .padding(bottom = DexPolarisUITheme.spacing.large),
                EncodedStrings.decode("", (StringKeys.key() xor 0x6e2f).toShort())
        )
    }
}
