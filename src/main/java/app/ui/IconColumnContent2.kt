/*
 * Draws a full-width column with 16 dp of top padding. It holds a row with a close icon tinted in
 * the theme's secondary icon color, an 8 dp spacer and an AboutLine for the label string.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun IconColumnContent2() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row holds only the icon, keeping it aligned to the start and top inside the column.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = TextDecoder.decode("", (DispatchSeedProvider.nextSeed() xor 0x28FB).toShort()),
                tint = DexPolarisUITheme.colorScheme.iconSecondary
            )
        }
        // Inside the column, this spacer adds an 8 dp vertical gap between the icon row and the
        // text.
        Spacer(modifier = Modifier.size(8.dp))
        AboutLine(R.string.label)
    }
}
