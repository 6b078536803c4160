/*
 * Navigation directions for the silence action, whose arguments getter builds a new Bundle on each
 * read holding the fragment tag, source and timeout under keys decoded at runtime.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SilenceAction(
    val fragmentTag: String,
    val source: String,
    val timeout: Int = DefaultValues.DEFAULT_TIMEOUT
) : NavDirections {
    override val actionId = R.id.silence_action
    override val arguments: Bundle
        get() {
            // The salt is read twice, once for each short parameter of the first key's decoding.
            val saltFirst = CipherSalt.value()
            val saltSecond = CipherSalt.value()
            val decoded = FieldNameDecoder.decodeField(
                "",
                (saltFirst xor 0x414a).toShort(),
                (saltSecond xor 0x3522).toShort()
            )
            val result = Bundle()
            result.putString(decoded, fragmentTag)
            // Bundle keys are decoded code point by code point at runtime
            val xored4 = (CipherMask.value() xor 12788).toShort().toInt()
            val line4 = IntArray("".length)
            val iter4 = StringCursor("")
            var count4 = 0
            while (iter4.hasNext()) {
                val encodedCp4 = iter4.nextCodePoint()
                val cp4 = FieldCodec.forCodePoint(encodedCp4)
                val disguised4 = cp4.encode(encodedCp4)
                // Each decoded code point depends on its position, because count4 is added to the
                // offset before decoding.
                val decodedVal4 = cp4.decode(xored4 + xored4 + count4 + disguised4)
                line4[count4] = decodedVal4
                count4++
            }
            // Only the first count4 slots of the array form the key string.
            val fieldName = String(line4, 0, count4)
            result.putString(fieldName, source)
            val xored5 = (CipherKey.value() xor 27779).toShort().toInt()
            val xored6 = (CipherKey.value() xor 18077).toShort().toInt()
            val line5 = IntArray("".length)
            val iter5 = StringCursor("")
            var count5 = 0
            while (iter5.hasNext()) {
                val encodedCp5 = iter5.nextCodePoint()
                val cp5 = FieldCodec.forCodePoint(encodedCp5)
                val disguised5 = cp5.encode(encodedCp5)
                // Same scheme as above, but the offset is the sum of two separately derived key
                // values.
                val decodedVal5 = cp5.decode(xored5 + count5 + disguised5 + xored6)
                line5[count5] = decodedVal5
                count5++
            }
            val fieldName2 = String(line5, 0, count5)
            result.putInt(fieldName2, timeout)
            return result
        }
}
