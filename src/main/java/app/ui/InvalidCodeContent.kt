/*
 * Renders three secondary-colour texts (a headline, an HTML-formatted description and a note) in a
 * top-start column with small fixed spacing, padded by the theme's medium spacing. What is shown
 * comes from string resources. What accessibility services read comes from each text's
 * contentDescription, which is additionalDescription followed by a suffix decoded during
 * composition. Each suffix uses its own decoding path and its own 16-bit key.
 */
package app.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun InvalidCodeContent(additionalDescription: String) {
    val medium = DexPolarisUITheme.spacing.medium
    // The medium spacing is applied on all four sides.
    val modifier = Modifier.padding(medium)
    val contentAlignment = Alignment.TopStart
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val headlineResId = ResourceIds79.headlineResId
            val textSecondary =
                DexPolarisUITheme.typography.body1.medium.textSecondary
            // The key takes the low 16 bits of the seed XOR the constant. This label replaces,
            // rather than extends, the spoken form of the visible headline.
            val headlineWithInvalidCode =
                "$additionalDescription${StringDecoder16.decodeText("", (PcgRandom.getSeedInt() xor 0x1de1).toShort())}"
            DexText(
                text = stringResource(headlineResId),
                style = textSecondary,
                semantics = { contentDescription = headlineWithInvalidCode }
            )
            // fromHtml turns the resource's markup into styled spans, so the visible description
            // keeps its formatting while its spoken label is the plain string built below.
            val htmlFormattedDescription = AnnotatedString.fromHtml(
                htmlString = stringResource(ResourceIds79.descriptionResId)
            )
            val bodyTextSecondary =
                DexPolarisUITheme.typography.body1.regular.textSecondary
            // This key has the same shape as the headline's key but is derived from a different
            // source value.
            val value = ConstantsB.getValue()
            val descriptionWithInvalidCode =
                "$additionalDescription${
                    StringDecoder10.decode(
                        "",
                        (value xor 25427).toShort()
                    )
                }"
            DexText(
                text = htmlFormattedDescription,
                style = bodyTextSecondary,
                semantics = { contentDescription = descriptionWithInvalidCode }
            )
            val noteResId = ResourceIds79.noteResId
            val noteText = stringResource(noteResId)
            val noteTextSecondary =
                DexPolarisUITheme.typography.body1.regular.textSecondary
            val noteKey = (PcgRandom.getSeedInt() xor 0x938).toShort()
            val encodedNoteSuffix = ""
            // The array is sized by UTF-16 length, which is never smaller than the code point
            // count, so noteLength cannot run past it.
            val noteCodePoints = IntArray(encodedNoteSuffix.length)
            val noteIterator = CodePointIterator(encodedNoteSuffix)
            var noteLength = 0
            // Decode the suffix one code point at a time
            while (noteIterator.hasNext()) {
                val codePoint = noteIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is moved back within its codec's index range by the key XOR its
                // position. At position 0 the shift is the key itself, and at position 1 it is key
                // xor 1, so repeated characters decode differently.
                noteCodePoints[noteLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - (noteKey.toInt() xor noteLength))
                noteLength++
            }
            // Only the first noteLength entries are used, so any unused array slots are left out
            // of the string.
            val noteWithInvalidCode =
                "$additionalDescription${String(noteCodePoints, 0, noteLength)}"
            DexText(
                text = noteText,
                style = noteTextSecondary,
                semantics = { contentDescription = noteWithInvalidCode }
            )
        }
    }
}
