/*
 * Composes a titled card: labels from the connection strings supply a padded title text and, below
 * it, a full-width card with a one-dp border that passes those labels and the optional spike data
 * to SpikeInfoContent. The title's test tag is rebuilt code point by code point from a stored
 * string.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
internal fun TitledCardContent(
    connectionStrings: ConnectionStrings,
    spikeData: SpikeData?,
) {
    val labels = connectionStrings.spikeLabels()
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // The tag is stored encoded and decoded on every composition.
        val key = (KeySeed.value() xor 0x6b4f).toShort()
        // Sized by the source's char count; code points never outnumber chars, so index stays in
        // bounds.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // Each code point moves within its codec's offset space by twice the key plus its
            // position, then maps back to a code point.
            codes[index] = codec.fromOffset(key + key + index + offset)
            index++
        }
        // The tag uses only the first index entries, leaving any slots unused by surrogate pairs.
        DexText(
            text = labels.title,
            modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = String(codes, 0, index),
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors =
                CardDefaults.cardColors(
                    containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
                ),
            border = BorderStroke(1.dp, DexPolarisUITheme.colorScheme.borderPrimary),
        ) {
            // Null spike data is passed through unchanged.
            SpikeInfoContent(labels = labels, spikeData = spikeData)
        }
    }
}
