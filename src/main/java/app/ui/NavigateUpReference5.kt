/*
 * Exposes NavHostController.navigateUp as a bound zero-argument function reference, so a
 * controller can be passed where a callback returning Any? is expected. The reference's name and
 * signature strings come from two companion helpers, which rebuild their input code point by code
 * point.
 */
package app.ui

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

class NavigateUpReference5(
        receiver: Any?
) : AdaptedFunctionReference(0, receiver, NavHostController::class.java,
        decodeName(),
        decodeSignature(), 8), Function0<Any?> {
    /**
     * The bound receiver is cast to NavHostController, so a receiver of any other type throws
     * ClassCastException; the Boolean returned by navigateUp is discarded.
     */
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }

    companion object {
        @JvmStatic
        private fun decodeName(): String {
            val chars = run {
                val key = (RandomSource.nextInt() xor 0xFBB).toShort()
                val buffer = IntArray("".length)
                var index = 0
                val itr = CodePointIterator("")
                while (itr.hasNext()) {
                    val cp = itr.nextInt()
                    val dec = XorCodec.codecFor(cp)
                    val rawChar = dec.decode(cp)
                    val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    // Each code point is decoded by its codec, reduced by the key table entry for
                    // its index XOR (key + index), then re-encoded; indexing the table modulo its
                    // size makes the masks repeat on long input.
                    val keyOffset = key.toInt() + index
                    val postDecoded = rawChar - (mask xor keyOffset)
                    buffer[index] = dec.encode(postDecoded)
                    ++index
                }
                String(buffer, 0, index)
            }
            return chars
        }

        @JvmStatic
        private fun decodeSignature(): String {
            val chars = run {
                val key = (SeedRandom.nextInt() xor -31508).toShort()
                val buffer = IntArray("".length)
                var index = 0
                val itr = CodePointIterator("")
                while (itr.hasNext()) {
                    val cp = itr.nextInt()
                    val dec = XorCodec.codecFor(cp)
                    val rawChar = dec.decode(cp)
                    val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    // Unlike decodeName, the offset adds the key twice plus the index, and the
                    // masked value is added rather than subtracted.
                    val keyOffset = key.toInt() + key.toInt() + index
                    val postDecoded = rawChar + (mask xor keyOffset)
                    buffer[index] = dec.encode(postDecoded)
                    ++index
                }
                String(buffer, 0, index)
            }
            return chars
        }
    }
}
