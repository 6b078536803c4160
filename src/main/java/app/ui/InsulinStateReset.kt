/*
 * A zero-argument function reference bound to an AddEditInsulinViewModel; invoking it sets
 * showAlertDialog to true in the view model's UI state. The referenced member's name and signature
 * are computed from CipherSeed values at construction.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

public class InsulinStateReset(
    receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    AddEditInsulinViewModel::class.java,
    run {
        // decodes the referenced member name
        val seed1 = CipherSeed.current()
        /**
         * This equals seed1 xor 4133, because 0x1025 is 4133, and step below is likewise seed2 xor
         * 21783.
         */
        val key = ((seed1 or 0x1025) and (seed1.inv() or 4133.inv())).toShort().toInt()
        val seed2 = CipherSeed.current()
        val step = (21783.inv() and seed2 or (seed2.inv() and 0x5517)).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            val value = codec.decode(c)
            val offset = count * step
            // The amount subtracted is key xor offset, and offset grows by step for each
            // character.
            codePoints[count] = codec.encode(value - (key.inv() and offset or (offset.inv() and key)))
            // Because (a and b) plus (a or b) equals a plus b, this adds one.
            count = (count and 1) + (count or 1)
        }
        String(codePoints, 0, count)
    },
    run {
        val seed = CipherSeed.current()
        StringCipher.decryptString("", (26927.inv() and seed or (seed.inv() and 0x692f)).toShort())
    },
    0,
), Function0<Any?> {
    override fun invoke() {
        (receiver as AddEditInsulinViewModel)._uiState.update { it.copy(showAlertDialog = true) }
    }
}
