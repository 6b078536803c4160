/*
 * Shows a DexCardContent inside a Box with 16 dp padding and top-start alignment, using the shared
 * ScreenConfigHolder instance and a text argument built at runtime.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaddedBoxContent2() {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val configHolder = ScreenConfigHolder.getInstance()
        DexCardContent(
            configHolder,
            null,
            StringDecoder11.unscramble(
                "",
                (CipherSeed.value() xor 0x267c).toShort(),
                (CipherSeed.value() xor 0x6e8f).toShort()
            )
        )
    }
}
