/*
 * Builds the body of an animated footnote. The returned lambda takes a Boolean and shows either
 * the shut-off failure text or an explanation followed by accent-colored highlighted text. Each
 * branch derives a test tag by transforming code points at composition time and applies it through
 * setTagAndId.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

// Footnote content: the shut-off failure message when the flag is set,
// otherwise the explanation followed by the highlighted text.
fun startStopFootnoteContent(
    highlightedText: String
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isShutOff ->
    if (isShutOff) {
        val tagSeed = TagSeed.value()
        // The key is the seed XORed with a fixed mask and narrowed to Short. It is summed three
        // times into every code offset.
        val tagKey = (tagSeed xor 0x707).toShort()
        // The array is sized by UTF-16 length. Code points never outnumber char units, so the
        // array cannot overflow.
        val tagCodePoints = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.toCode(codePoint)
            // The offset grows with position. For index 1 the code is shifted by 3 × tagKey + 1
            // before it is turned back into a character.
            tagCodePoints[tagLength] = codec.fromCode(tagKey + tagKey + tagKey + tagLength + code)
            tagLength++
        }
        // Only the first tagLength slots are used, because surrogate pairs leave unused slots at
        // the end.
        val modifier = Modifier.setTagAndId(String(tagCodePoints, 0, tagLength))
        Text(
            text = stringResource(CommonRes.string.shut_off_notification_failure),
            modifier = modifier,
            style = DexPolarisUITheme.typography.footnote2.regular.textSecondary
        )
    } else {
        val bookAnGlucosureText = stringResource(
            ShareRes.string.ios_share_msgs_app_setting_book_glucometer_measurement
        )
        val footnote = buildAnnotatedString {
            // The explanation is appended outside the span, so it keeps the secondary text color.
            append(bookAnGlucosureText)
            withStyle(
                style = SpanStyle(
                    color = DexPolarisUITheme.colorScheme.interactiveAccent1
                )
            ) {
                // The decoded prefix and the highlighted text share the accent span.
                append(StringDecoder.decode("", (PrefixSeed.value() xor 0x3d5f).toShort()) + highlightedText)
            }
        }
        val tagSeed = CipherSeed.value()
        val tagKey = (tagSeed xor 0x41a4).toShort()
        val tagCodePoints = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forChar(codePoint)
            // Each code is lowered by its index XOR the key, so equal characters at different
            // positions map differently.
            tagCodePoints[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagLength xor tagKey.toInt()))
            tagLength++
        }
        Text(
            text = footnote,
            modifier = Modifier.setTagAndId(String(tagCodePoints, 0, tagLength)),
            style = DexPolarisUITheme.typography.footnote2.regular.textSecondary
        )
    }
}
