/*
 * Composable content that stacks, left-aligned at full width, a 4 dp gap, a row with one icon
 * tinted in the theme's secondary icon colour, an 8 dp gap and the section text.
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

val IconRowContent3: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val painter = painterResource(DrawableIds.icon)
            val tint = DexPolarisUITheme.colorScheme.iconSecondary
            val iconSeed = IconSeed.seed()
            // The content description comes from IconTextDecoder, given a string and two keys that
            // are each the IconSeed value XORed with a constant.
            Icon(
                painter = painter,
                contentDescription = IconTextDecoder.decode(
                    "",
                    (iconSeed xor 0x6e17).toShort(),
                    (IconSeed.seed() xor 0x1e5b).toShort()
                ),
                tint = tint
            )
        }
        Spacer(Modifier.size(8.dp))
        // The section text is drawn below the icon row, after the 8 dp spacer.
        SectionText.Content(SectionTexts.text)
    }
}
