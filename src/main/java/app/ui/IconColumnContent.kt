/*
 * Draws a full-width column with a tinted drawable icon above a text, separated by an 8 dp spacer.
 * The icon's content description is computed during composition by StringDecoder from an encoded
 * literal and a key, and the text comes from StringIds.resourceId120.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The invoke operator lets callers write IconColumnContent() inside another composable.
 */
internal object IconColumnContent {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The decode key is DecoderKey.value() XORed with a fixed mask, then narrowed to
                // Short.
                Icon(
                    painter = painterResource(id = R.drawable.ic_fingerstick),
                    // The decoding key is derived at runtime from DecoderKey.
                    contentDescription = StringDecoder.decodeString(
                        "C8+8+;3",
                        (DecoderKey.value() xor 0x6477).toShort(),
                    ),
                    tint = DexPolarisUITheme.colorScheme.iconSecondary,
                )
            }
            // Size sets both dimensions, but inside a Column only the 8 dp height adds vertical
            // space.
            Spacer(modifier = Modifier.size(8.dp))
            Text(StringIds.resourceId120)
        }
    }
}
