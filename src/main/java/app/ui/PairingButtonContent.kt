/*
 * Renders a full-width primary button below a divider. The button is enabled from a shared mutable
 * state and forwards clicks to a callback the caller supplies. Its test tag is rebuilt on each
 * composition from encoded units: each unit is read, decoded by its codec, combined with a rolling
 * key and re-encoded into a code point. The class is itself a composable function object, so
 * callers invoke it with a composer and change flags, and it hands these to the stored lambda.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

class PairingButtonContent(
    @JvmField val buttonEnabled: MutableState<Boolean>,
    @JvmField val onPrimaryClick: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    /**
     * The lambda reads buttonEnabled.value during composition, so a change to that state
     * recomposes the button with the new enabled flag.
     */
    private val content: @Composable () -> Unit = {
        Box {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                DexDivider()
                val text = stringResource(ResStrings.primaryButtonLabel)
                // The base key is the fetched value XORed with 0x3384, truncated to 16 bits.
                val keyBase = (_u1ac3u865.`ࡳ`() xor 0x3384).toShort()
                val codes = IntArray("".length)
                val reader = _u1ad4u865("")
                var index = 0
                while (reader.`_᫑ᫍ᫑`()) {
                    val unit = reader.`_᫄ᫍ᫑`()
                    val codec = u864u861.`_ᪿ_6`(unit)
                    val value = codec.`ࡣ᫃`(unit)
                    val keyPart = u872.`ࡳ`[index % u872.`ࡳ`.size]
                    var sum = keyBase.toInt()
                    var carry = keyBase.toInt()
                    // This is carry-propagating addition of the key to itself, so sum ends as
                    // twice the key; for key 3 it goes to sum 0 with carry 6, then to sum 6 with
                    // carry 0.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The doubled key is shifted by the position, so each unit gets a different
                    // key.
                    val shifted = sum + index
                    // This equals keyPart XOR shifted.
                    val mixed = (keyPart.toInt() or shifted) and (keyPart.toInt().inv() or shifted.inv())
                    // (a and b) + (a or b) equals a + b, so the decoded value is offset by the
                    // mixed key before re-encoding.
                    codes[index] = codec.`_᫃᫃`((mixed and value) + (mixed or value))
                    // This adds one to index; for index 3 it gives 1 + 3 = 4.
                    index = (index and 1) + (index or 1)
                }
                // Only the first index entries of codes hold written code points.
                val decoded = String(codes, 0, index)
                DexButton(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp,
                        bottom = 16.dp
                    ),
                    enabled = buttonEnabled.value,
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Large,
                    testTag = decoded,
                    onClick = { onPrimaryClick() }
                )
            }
        }
    }

    // A composable lambda is compiled to a Function2 taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(p1, p2)
    }
}
