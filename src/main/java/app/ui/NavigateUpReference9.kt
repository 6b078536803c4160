/*
 * Wraps a NavController as a zero-argument function reference whose invoke calls navigateUp. Every
 * construction builds the referenced method's name and signature through the companion's names
 * getter. That getter shifts each code point by two seed-derived keys plus its position, and it
 * draws the name part from StringDecoder2 with a random key.
 */
package app.ui

import androidx.navigation.NavController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Arity 0 matches the argument-free invoke, and signature[0] and signature[1] supply the method
 * name and signature.
 */
class NavigateUpReference9 private constructor(receiver: Any, signature: Array<String>) : AdaptedFunctionReference(0, receiver, NavController::class.java, signature[0], signature[1], 8), () -> Any? {
    constructor(receiver: Any) : this(receiver, names) {}

    /**
     * The cast throws ClassCastException if the receiver is not a NavController.
     */
    override fun invoke() {
        (this.receiver as NavController).navigateUp()
    }

    companion object {
        // Decodes the referenced method's name and signature.
        private val names: Array<String>
            get() {
                val firstKey = (SeedConstants.getSeed() xor 26963).toShort()
                val i = SeedConstants.getSeed()
                // This and/or mix equals i xor 29573, truncated to 16 bits.
                val secondKey = (i and 29573.inv() or (i.inv() and 29573)).toShort()
                val sb = ""
                val codes = IntArray(sb.length)
                var count = 0
                val cursor = StringCursor(sb)
                while (cursor.hasMore()) {
                    val codePoint = cursor.next()
                    val codec = FieldCodec.forCodePoint(codePoint)
                    var temp = codec.toValue(codePoint)
                    // Adding the index gives each position its own offset.
                    var key = firstKey.toInt() + count
                    // This xor/carry loop adds temp to key: key 5 and temp 3 go 6/2, 4/4, 0/8,
                    // then 8/0, so the sum is 8.
                    while (true) {
                        if (temp == 0) {
                            break
                        }
                        val current = key
                        key = key xor temp
                        temp = temp and current shl 1
                    }
                    var shift = secondKey.toInt()
                    while (true) {
                        if (shift == 0) {
                            break
                        }
                        val current = key
                        key = key xor shift
                        shift = shift and current shl 1
                    }
                    codes[count] = codec.fromValue(key)
                    count++
                }
                // Only the first count slots are filled, because count counts code points, not
                // chars.
                val data = String(codes, 0, count)
                val rnd = MersenneTwister.nextInt()
                return arrayOf(StringDecoder2.decode("", (rnd and 25481.inv() or (rnd.inv() and 25481)).toShort()), data)
            }
    }
}
