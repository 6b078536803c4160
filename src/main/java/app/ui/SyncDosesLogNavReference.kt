/*
 * A two-argument function reference bound to a G7PensSyncDosesTransferredConfirmationViewModel
 * receiver. Calling it with a NavController and a ButtonAction forwards both to the receiver's
 * logNavId through invokeImpl. The name and signature given to FunctionReferenceImpl come from two
 * companion decoders. Each decoder transforms every input character with a key derived from a
 * runtime hash.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesTransferredConfirmationViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SyncDosesLogNavReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        G7PensSyncDosesTransferredConfirmationViewModel::class.java,
        decodeName(),
        decodeSignature(),
        0
    ), Function2<NavController, ButtonAction, Unit> {
    private fun invokeImpl(i: Int, vararg objArray: Any?): Any? {
        // 分派索引由运行时密钥决定
        when (i % (0xbe4e639f.toInt() xor DispatchConstants.getHash())) {
            // This branch needs remainder 5816, and a receiver of any other type fails the cast.
            5816 -> {
                val controller = objArray[0] as NavController
                val buttonAction = objArray[1] as ButtonAction
                (this.receiver as G7PensSyncDosesTransferredConfirmationViewModel).logNavId(controller, buttonAction)
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArray: Any?): Any? {
        return invokeImpl(i, *objArray)
    }

    override fun invoke(p1: NavController, p2: ButtonAction) {
        invokeImpl(385442, p1, p2)
    }

    companion object {
        // 逐字符解码，密钥来自 HashConstants
        private fun decodeSignature(): String {
            val hash = HashConstants.getHash()
            val key = (((-5352).inv() and hash) or (hash.inv() and 0x14e7.inv())).toShort()
            val buffer = IntArray("".length)
            var bufferIndex = 0
            val chars = CharCursor("")
            while (chars.hasMore()) {
                val code = chars.nextCode()
                val table = UQByteArray.whichLookupTable(code)
                val decoded = table.applyOrShiftTransformation(code)
                val shiftValue = key + key
                // Because (a and b) + (a or b) equals a + b, this is three times the key plus the
                // index, so with key 2 at index 1 it gives 7.
                val shiftResult = (shiftValue and key.toInt()) + (shiftValue or key.toInt()) + bufferIndex
                // The same identity makes the argument equal to shiftResult + decoded.
                buffer[bufferIndex] = table.applyExclusiveOrTransformation((shiftResult and decoded) + (shiftResult or decoded))
                // 以进位循环实现加一
                var carry = 1
                // Adds 1 to bufferIndex through XOR and a shifted carry, so after the loop it
                // equals the count of decoded characters that the String constructor reads.
                while (carry != 0) {
                    val sum = bufferIndex xor carry
                    carry = (bufferIndex and carry) shl 1
                    bufferIndex = sum
                }
            }
            return String(buffer, 0, bufferIndex)
        }

        // 逐字符解码，密钥来自 SaltConstants
        private fun decodeName(): String {
            val hash = SaltConstants.getHash()
            val key = ((hash or 0x772c) and (hash.inv() or 30508.inv())).toShort()
            val buffer = IntArray("".length)
            var index = 0
            val chars = CharCursor("")
            while (chars.hasMore()) {
                val code = chars.nextCode()
                val table = UQByteArray.whichLookupTable(code)
                val decoded = table.applyOrShiftTransformation(code)
                // Unlike decodeSignature, the offset here is only the key plus the index.
                val shift = key + index
                buffer[index] = table.applyExclusiveOrTransformation((shift and decoded) + (shift or decoded))
                // Equals index + 1, so at 4 this is 0 + 5 = 5.
                index = (index and 1) + (index or 1)
            }
            return String(buffer, 0, index)
        }
    }
}
