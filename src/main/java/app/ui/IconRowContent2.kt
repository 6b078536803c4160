/*
 * Draws a full-width row of two icons, aligned to the start and top, with a 16 dp gap between them
 * and both tinted with the theme's secondary icon color. Each icon's content description is
 * computed at composition. The first comes from BoundServiceConnection.decodeString with a key
 * derived from PcgRandom. The second comes from an inline per-character loop keyed from
 * SeedHolder.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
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

@GeneratedMarker
internal object IconRowContent2 {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(ResourceIds106.resourceIdIcon),
                contentDescription = BoundServiceConnection.decodeString("", (PcgRandom.getSeedInt() xor 0x6949).toShort()),
                tint = DexPolarisUITheme.colorScheme.iconSecondary
            )
            Spacer(modifier = Modifier.size(16.dp))
            Icon(
                painter = painterResource(ResourceIds106.resourceId2131231512),
                // Decodes the content description character by character
                contentDescription = run {
                    // The key is cut to a Short, so only its low 16 bits take part; it is widened
                    // back to Int in the arithmetic below.
                    val key = (SeedHolder.seedKey() xor 0x2614).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.of(code)
                        val value = mapper.decode(code)
                        // Each value is shifted down by three times the key plus its position; for
                        // example, key 5 at index 2 subtracts 17.
                        codes[index] = mapper.encode(value - (key + key + key + index))
                        index++
                    }
                    // Only the first index entries written by the loop become the string, so
                    // unused array slots are ignored.
                    String(codes, 0, index)
                },
                tint = DexPolarisUITheme.colorScheme.iconSecondary
            )
        }
    }
}
