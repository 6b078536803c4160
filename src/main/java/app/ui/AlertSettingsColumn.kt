/*
 * Shows a start-aligned column with a header over a data card that holds two label/value pairs
 * taken from the alert, with the labels supplied by title. An identifier tag is decoded once and
 * shared between the header's content description and the card.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun AlertSettingsColumn(
    title: ConnectionStrings,
    alert: EventDisplayItem,
    isChecked: Boolean,
) {
    val labels = title.labels()
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {

        // The tag is decoded with two keys, each derived from StringKeySeed XORed with a different
        // constant. It serves as the base of the header description and as the card's first
        // argument.
        val tag = PairKeyDecoder.decode(
            "95147I?MAMS:ORKLAS[",
            (StringKeySeed.value() xor 0x29eb).toShort(),
            (StringKeySeed.value() xor 0x3b2c).toShort()
        )
        // The header's content description is the tag followed by a second decoded string, whose
        // key comes from RuntimeKey.
        val titleTag = tag + SingleKeyDecoder.decode("", (RuntimeKey.value() xor 0x779e).toShort())

        DexText(
            text = labels.header,
            modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            contentDescription = titleTag
        )

        // The second pair uses the same fields as the first, each taken from its second-slot
        // counterpart. isChecked passes through unchanged.
        DataCard(
            tag,
            TextPairGroup(
                TextPair(labels.firstLabel, alert.firstValue, alert.firstDescription, alert.firstDetail),
                TextPair(labels.secondLabel, alert.secondValue, alert.secondDescription, alert.secondDetail)
            ),
            title,
            isChecked
        )
    }
}
