/*
 * Draws a full-width column holding a centered title from string resources, followed by an
 * annotated body text. Both pieces carry tags made by appending a decoded suffix to the title
 * given at construction. The body suffix is rebuilt on every composition from keyed code points
 * before the text is rendered.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class SectionHeader(
    private val title: String,
) {
    @Composable
    operator fun invoke() {
        // Children stack top to bottom with large spacing between them and are aligned to the
        // start edge, while the title text centers itself within its own full width.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // The test tag is the constructor title followed by a suffix decoded from a single
            // derived key.
            DexText(
                modifier = Modifier
                    .padding(horizontal = DexPolarisUITheme.spacing.small)
                    .fillMaxWidth(),
                text = stringResource(R.string.section_header_title),
                testTag = title + SingleKeyDecoder.decode("", (TagKeySeed.value() xor 0x4617).toShort()),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                textAlign = TextAlign.Center,
            )
            val text = buildAnnotatedString {
                append(stringResource(R.string.section_header_body))
            }
            // The tag suffix is stored encoded and decoded code point by code point.
            val suffixOffset = (SuffixKeySeed.value() xor 0x7e24).toShort()
            // The offset and step come from one seed XORed with two different constants, so both
            // change whenever the seed changes.
            val suffixStep = (SuffixKeySeed.value() xor 0x2207).toShort()
            val encodedSuffix = ""
            val suffixChars = IntArray(encodedSuffix.length)
            val suffixReader = CodePointReader(encodedSuffix)
            var suffixLength = 0
            while (suffixReader.hasNextCodePoint()) {
                val codePoint = suffixReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The key cycles through the table by position; with a four-entry table, position
                // 5 uses entry 1.
                val key = KeyTable.VALUES[suffixLength % KeyTable.VALUES.size]
                // Subtracts the table key XORed with a position-dependent mask, position times
                // step plus offset, so the mask changes with every character.
                suffixChars[suffixLength] =
                    codec.fromValue(value - (key.toInt() xor (suffixLength * suffixStep + suffixOffset)))
                suffixLength++
            }
            // Hands the title plus the decoded suffix to renderAnnotatedText for the built body
            // text.
            text.renderAnnotatedText(title + String(suffixChars, 0, suffixLength))
        }
    }
}
