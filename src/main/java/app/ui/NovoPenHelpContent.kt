/*
 * Builds the styled item list for a pen help screen and passes it, with a back-navigation handler,
 * to SensorSetupContent. Inside invoke, a marker string is rebuilt code point by code point, then
 * every entry of the string-array resource that contains it gets that marker rendered bold.
 * Entries without the marker pass through as plain text. It must run inside composition, because
 * stringArrayResource reads resources from the composition context.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCOffHelpNovoPenFragment

class NovoPenHelpContent(
    private val f: G7PensNFCOffHelpNovoPenFragment
) {
    @Composable
    operator fun invoke() {
        val navigateUp = NavigateUp22(f)
        G7PensNFCOffHelpNovoPenFragment.getViewModel(f)
        val strArray = stringArrayResource(R.array.g7_pens_nfc_off_help_novo_pen_items)
        // Decodes the embedded string.
        val seed = (StringSeed.value() xor 0x3cfa).toShort().toInt()
        // The seed and stride are each cut to 16 bits by toShort, which sign-extends back to Int.
        // They feed the per-position offset in the loop below.
        val stride = (StringSeed.value() xor 0x2581).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // For each code point, its codec extracts a value. The value is shifted by the key-table
        // entry XOR (2 × seed + index × stride) and re-encoded. The key table wraps by modulo, so
        // positions past its size reuse entries from the start.
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            val keyValue = KeyTable.key[index % KeyTable.key.size].toInt()
            decoded[index] = codec.encode((keyValue xor (seed + seed + index * stride)) + value)
            index++
        }
        // Only the first index slots are filled, so the string is built from exactly that many
        // code points.
        val unicode = String(decoded, 0, index)
        // Presized to the resource array, so the result holds one entry per item, in the same
        // order.
        val result = ArrayList<AnnotatedString>(strArray.size)
        for (element in strArray) {
            result.add(
                if (element.contains(unicode)) {
                    // Only the text before the first occurrence and the text after it (up to any
                    // second occurrence) are appended. The marker is inserted once between them.
                    val raw = element.split(unicode)
                    buildAnnotatedString {
                        append(raw[0])
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(unicode)
                        }
                        append(raw.getOrNull(1) ?: "")
                    }
                } else {
                    AnnotatedString(element)
                }
            )
        }
        SensorSetupContent(navigateUp, result)
    }
}
