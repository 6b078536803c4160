/*
 * Wraps AddEditNutritionViewModel.hasUnsavedChanges() as a bound, zero-argument function
 * reference, so invoking it queries the bound view model. The reference's name and signature
 * strings are built at construction, character by character, through CodePointReader and
 * CharCodec. Per-character keys for this come from SeedSource, OffsetSource and KeyTable. invoke
 * passes a fixed selector to dispatch, which returns null when the remainder check picks no
 * branch.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class NutritionUnsavedChangesFunction private constructor(
    boundReceiver: Any?,
    signature: String
) : FunctionReferenceImpl(
    0,
    boundReceiver,
    AddEditNutritionViewModel::class.java,
    decodeName(),
    signature,
    0
), () -> Any? {

    // The signature is decoded before the name
    constructor(boundReceiver: Any?) : this(boundReceiver, decodeSignature())

    private fun dispatch(i: Int, vararg p1: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            // receiver is the object bound in the constructor; it must be an
            // AddEditNutritionViewModel or the cast throws.
            5814 -> return (receiver as AddEditNutritionViewModel).hasUnsavedChanges()
            else -> return null
        }
    }

    override fun invoke(): Any? {
        return dispatch(
            850788
        )
    }

    fun dispatchEntry(i: Int, vararg p1: Any?): Any? = dispatch(i, *p1)

    companion object {
        // Each character is shifted back by the table entry XORed with position times step plus
        // offset; the inner carry loop performs that addition without the plus operator.
        private fun decodeSignature(): String {
            val seed = SeedSource.value()
            val offset = ((1536.inv() and seed) or (seed.inv() and 0x600)).toShort()
            val stepSeed = SeedSource.value()
            val step = ((stepSeed or 0x6f41) and (stepSeed.inv() or 28481.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val encoded = codec.toKey(codePoint)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size]
                var sum = length * step.toInt()
                var carry = offset.toInt()
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[length] = codec.fromKey(encoded - (tableKey.toInt() xor sum))
                // (a and 1) + (a or 1) equals a + 1, so this advances the write position by one.
                length = (length and 1) + (length or 1)
            }
            return String(codes, 0, length)
        }

        // Two keys are taken from separate OffsetSource reads. Each character has firstKey plus
        // its position subtracted and then secondKey added, with both additions done by carry
        // loops.
        private fun decodeName(): String {
            val firstSeed = OffsetSource.value()
            val firstKey = (((-20923).inv() and firstSeed) or (firstSeed.inv() and 0x51ba.inv())).toShort()
            val secondSeed = OffsetSource.value()
            val secondKey = (((-4252).inv() and secondSeed) or (secondSeed.inv() and 0x109b.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val encoded = codec.toKey(codePoint)
                var shift = firstKey.toInt()
                var carry = length
                while (carry != 0) {
                    val next = shift xor carry
                    carry = (shift and carry) shl 1
                    shift = next
                }
                var value = encoded - shift
                var addend = secondKey.toInt()
                while (addend != 0) {
                    val next = value xor addend
                    addend = (value and addend) shl 1
                    value = next
                }
                codes[length] = codec.fromKey(value)
                length++
            }
            return String(codes, 0, length)
        }
    }
}
