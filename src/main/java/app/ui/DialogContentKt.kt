/*
 * Picks the error dialog from the type of the current alert state and shows it through
 * DialogContentWithDismissButton. One branch uses fixed resource texts and rebuilds its message
 * from stored code points. The other formats its title from the alert's details and rebuilds its
 * message through TextUnscrambler. setFlag writes a shown or hidden flag into Compose state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
public fun DialogContent(
    dialogState: WrappedValue2,
    dialogModifier: Modifier = Modifier
) {
    when (dialogState.value.alertState()) {
        is Reading3 -> {
            val title = textResource(R.string.error_MG_3)
            val buttonText = textResource(R.string.error_MG_4)
            // The message text is stored scrambled and decoded per code point.
            val offset = (TableCipherSeed.current() xor 0x15db).toShort()
            val step = (TableCipherSeed.current() xor 0x6a59).toShort()
            val reader = CodePointReader("")
            // The array is sized by the UTF-16 length, which is never less than the number of code
            // points, so every slot written fits.
            val codePoints = IntArray("".length)
            var count = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = GlyphCodec.forCode(code)
                // Keys are reused cyclically by index modulo the table size.
                val key = CipherTable.keys[count % CipherTable.keys.size]
                // Each ordinal is shifted back by (index times step plus offset) xor key, so
                // identical characters at different positions use different shifts.
                codePoints[count] = codec.fromOrdinal(codec.toOrdinal(code) - ((count * step + offset) xor key.toInt()))
                count++
            }
            DialogContentWithDismissButton(
                title,
                String(codePoints, 0, count),
                dialogModifier,
                buttonText
            )
        }

        is DefaultStateHolder3 -> {
            val text = formattedTextResource(
                (dialogState.value.alertState() as DefaultStateHolder3).details().formatArgument(),
                R.string.error_MG_1
            )
            DialogContentWithDismissButton(
                text,
                TextUnscrambler.decode(
                    "",
                    (UnscrambleSeed.current() xor 0x10af).toShort(),
                    (UnscrambleSeed.current() xor 0x3abe).toShort()
                ),
                dialogModifier
            )
        }
    }
}

/**
 * Writing the MutableState value makes every composable reading it recompose with the new flag.
 */
public fun setFlag(
    stateHolder2: MutableState<Boolean>,
    isShowing: Boolean
) {
    stateHolder2.value = isShowing
}
