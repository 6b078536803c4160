/*
 * Draws a full-width, padded row with a two-line text column on the left and a small spinner on
 * the right, spaced apart and vertically centred. The title and subtitle text come from
 * StringTable5 fields. Each test tag and the spinner description is the label plus a suffix built
 * during composition from a key and a per-character loop. The spinner follows the shared loading
 * state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize

/**
 * label prefixes every test tag and the spinner description, so rows with different labels get
 * different tags.
 */
class SpinnerRowContent(
    private val modifier: Modifier,
    private val label: String,
    val loading: MutableState<Boolean>,
    private val texts: StringTable5
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(DexPolarisUITheme.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val titleKey = TitleKey.current()
                // The short argument equals titleKey xor 0x161b, cut to 16 bits, because (a or b)
                // and (not a or not b) is a xor b.
                val titleTag = label + StringDecoder.decode(
                    "",
                    ((titleKey or 0x161b) and (titleKey.inv() or 5659.inv())).toShort()
                )
                DexText(
                    text = texts.text08,
                    style = DexPolarisUITheme.typography.body1.bold.textPrimary,
                    testTag = titleTag
                )

                // Keeps the low 16 bits of the xor result and sign-extends them back to Int, so
                // the seed lies between -32768 and 32767.
                val subtitleSeed = (SubtitleKey.current() xor 0xffffb94a.toInt()).toShort().toInt()
                val subtitleKey = SubtitleKey.current()
                // The mask is also a sign-extended 16-bit value; the expression equals the
                // complement of subtitleKey xor 0x1b02.
                val subtitleMask =
                    ((-6915).inv() and subtitleKey or (subtitleKey.inv() and 0x1b02.inv())).toShort().toInt()
                val subtitleCodes = IntArray("".length)
                val subtitleReader = CodePointReader("")
                var subtitleLength = 0
                while (subtitleReader.hasMore()) {
                    val codePoint = subtitleReader.nextCodePoint()
                    val shifter = CharShifter.of(codePoint)
                    var carry = shifter.toValue(codePoint)
                    var sum = subtitleSeed + subtitleLength
                    // Adds carry to sum bit by bit.
                    while (carry != 0) {
                        // Example: sum 5 and carry 3 give 6 and 2, then 4 and 4, then 0 and 8,
                        // then 8 and 0, so the sum ends at 8; overflow wraps like Int addition.
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    subtitleCodes[subtitleLength] =
                        shifter.fromValue((sum and subtitleMask) + (sum or subtitleMask))
                    subtitleLength++
                }
                val subtitleTag = label + String(subtitleCodes, 0, subtitleLength)
                DexText(
                    text = texts.text09,
                    style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
                    testTag = subtitleTag
                )
            }

            val spinnerKey = SpinnerKey.current()
            // Equals spinnerKey xor 0x7e34, kept to 16 bits and sign-extended.
            val spinnerSeed = (32308.inv() and spinnerKey or (spinnerKey.inv() and 0x7e34)).toShort().toInt()
            val spinnerCodes = IntArray("".length)
            val spinnerReader = CodePointReader("")
            var spinnerLength = 0
            while (spinnerReader.hasMore()) {
                val codePoint = spinnerReader.nextCodePoint()
                val shifter = CharShifter.of(codePoint)
                val value = shifter.toValue(codePoint)
                // Positions past the end of the table wrap back to its start.
                val tableKey = KeyTable.values[spinnerLength % KeyTable.values.size].toInt()
                // (s and s) + (s or s) is s + s, so the loop below yields twice the seed plus the
                // position; seed 3 at position 2 gives 8.
                var sum = (spinnerSeed and spinnerSeed) + (spinnerSeed or spinnerSeed)
                var carry = spinnerLength
                // Adds the position to sum bit by bit.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                spinnerCodes[spinnerLength] = shifter.fromValue((sum.inv() and tableKey or (tableKey.inv() and sum)) + value)
                // (n and 1) + (n or 1) equals n + 1, which moves to the next slot.
                spinnerLength = (spinnerLength and 1) + (spinnerLength or 1)
            }
            // Reading loading.value here makes the spinner recompose whenever the shared state
            // changes.
            DexSpinner(
                isLoading = loading.value,
                size = SpinnerSize.Small,
                description = label + String(spinnerCodes, 0, spinnerLength)
            )
        }
    }
}
