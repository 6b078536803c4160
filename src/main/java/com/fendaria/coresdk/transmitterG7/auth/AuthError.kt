/*
 * Defines a sealed base for authentication errors that carries a message string, plus a companion
 * object of error texts computed once when the companion is initialized. Reading the message goes
 * through dispatchMessage, which returns it only when the selector passes a modulo check against a
 * runtime value, and returns null otherwise. Each companion text is built from integers returned
 * by the imported sources, combined with fixed masks and truncated to Short. Some texts are handed
 * to a decoding routine, while others are built inline by mapping each cursor character through
 * its CharacterSet, adjusting the offset by position-dependent keys and collecting the code
 * points.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.IntSourceB
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCipher
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.TextCipher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ConstantSourceD

/**
 * The message is a public JVM field, so Java callers read it directly; subclasses supply it
 * through this constructor.
 */
sealed class AuthError (@JvmField val message: String) {

    /**
     * The varargs are accepted but never read, and the selector alone decides whether the message
     * is returned.
     */
    private fun dispatchMessage(selector: Int, vararg args: Any?): Any? {
        // A negative selector leaves a remainder of zero or less, so it never returns the message;
        // if the runtime value equals the XOR constant, the divisor is zero and % throws
        // ArithmeticException.
        if (selector % (MersenneTwister.value() xor 0xdaf37513.toInt()) != 1) {
            return null
        }
        return message
    }

    /**
     * Text describing this error.
     */
    fun getMessage(): String = dispatchMessage(266036) as String

    /**
     * Public entry point that forwards the selector and arguments unchanged, so it follows the
     * same selector rule as getMessage.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchMessage(selector, *args)

    companion object Message {

        // The error texts are stored encoded and decoded when the class is loaded.

        @JvmField
        val UNSUPPORTED_PRODUCT: String = run {
            val first = (IntSourceC.value() xor 0xf08).toShort()
            // The second key is seed xor 0x3148, because (~s | ~c) and (s | c) is the XOR of s and
            // c; truncating to Short keeps the low 16 bits, sign-extended when widened.
            val seed = IntSourceC.value()
            CipherUtils.decryptText("", first,
                ((seed.inv() or 0xffffceb7.toInt()) and (seed or 0x3148)).toShort())
        }

        @JvmField
        val TRANSMITTER_LOST_KEY: String = run {
            val seed = RandomSource.value()
            val shift = ((seed.inv() and 0x34f6) or (0x34f6.inv() and seed)).toShort()
            // The output has a fixed capacity of 55 code points, and a longer input throws
            // ArrayIndexOutOfBoundsException.
            val codePoints = IntArray(55)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                // Each character is turned into an offset inside its own character set, shifted,
                // and mapped back through the same set.
                val offset = charset.toOffset(ch)
                // The sum starts at three times the shift; for example, a shift of 10 at index 2
                // gives 30 plus 2, so the code point is fromOffset(32 + offset).
                var sum = shift + shift + shift
                var carry = index
                // Carry-propagating addition: for sum 5 and carry 3, the passes give (6,2), (4,4),
                // (0,8) and (8,0), so the result is 8.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[index] = charset.fromOffset(sum + offset)
                // Because (a or 1) + (a and 1) equals a + 1, index 2 becomes 3 + 0 = 3, and index
                // 3 becomes 3 + 1 = 4.
                index = (index or 1) + (index and 1)
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val TRANSMITTER_CERT_REJECTED: String = run {
            val first = (RandomSource.value() xor 0x22d2).toShort()
            val seed = RandomSource.value()
            CryptoUtils.decrypt("", first,
                ((seed.inv() and 0x4ce8) or (0x4ce8.inv() and seed)).toShort())
        }

        @JvmField
        val SUCCESS: String = run {
            val seed = RandomSource2.value()
            // Because the two masks are bitwise complements, this key equals the inverse of seed
            // xor 0x18a5.
            KeyTable.decode("", ((seed.inv() or 0x18a5) and (seed or 0xffffe75a.toInt())).toShort())
        }

        @JvmField
        val SLOT_TAKEN: String = run {
            val seed = StateRegisters.value()
            // The second key comes from a separate StateRegisters.value() call made after the
            // first one.
            MethodNameDecoder.decode("",
                ((seed.inv() and 0x17d1) or (0x17d1.inv() and seed)).toShort(),
                (StateRegisters.value() xor 0x282f).toShort())
        }

        @JvmField
        val PROOF_OF_POSSESSION_REJECTED_BY_TX: String = run {
            val seed = IntSourceB.value()
            StringDecoderB2.decode("",
                ((seed.inv() and 0x2b5e.inv()) or (0x2b5e and seed)).toShort())
        }

        @JvmField
        val PROOF_OF_POSSESSION: String = run {
            val seed = IntSourceB.value()
            val shift = ((seed.inv() or 0x6120) and (seed or 0xffff9edf.toInt())).toShort()
            val codePoints = IntArray(26)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                val offset = charset.toOffset(ch)
                // Unlike the first inline loop, this sum starts at the shift itself and the loop
                // adds only the index.
                var sum = shift.toInt()
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                codePoints[index] = charset.fromOffset(sum + offset)
                index = (index or 1) + (index and 1)
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val PAKE_VERIFICATION: String = run {
            val seed = RandomSource.value()
            // The base equals seed xor 0x19d5, and the subtrahend comes from a second RandomSource
            // call.
            val base = ((seed.inv() or 0xffffe62a.toInt()) and (seed or 0x19d5)).toShort()
            val subtrahend = (RandomSource.value() xor 0x2636).toShort()
            val codePoints = IntArray(29)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                var offset = charset.toOffset(ch)
                var sum = base + index
                // This loop folds the character offset, not the index, into base + index, then the
                // code point is fromOffset(sum - subtrahend).
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (offset and sum) shl 1
                    sum = partial
                }
                codePoints[index] = charset.fromOffset(sum - subtrahend)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val PAKE_FAILED: String = run {
            val seed = RandomSource2.value()
            KeyTable.unmask("", ((seed.inv() or 0x320e) and (seed or 0xffffcdf1.toInt())).toShort())
        }

        @JvmField
        val NO_RESPONSE: String = run {
            val shift = (StateRegisters.value() xor 0x1d86).toShort()
            val codePoints = IntArray(29)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                val offset = charset.toOffset(ch)
                // Starting with carry and sum both equal to the shift doubles it: for a shift of
                // 5, the passes give (0,10) and then (10,0).
                var carry = shift.toInt()
                var sum = carry
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                // The code point is offset - (2 * shift + index); for example, offset 40, shift 5
                // and index 1 give 29.
                codePoints[index] = charset.fromOffset(offset - (sum + index))
                index = (index or 1) + (index and 1)
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val INVALID_RECORD_SIZE: String = run {
            val base = (MersenneTwister.value() xor 0x662e).toShort()
            val mask = (MersenneTwister.value() xor 0x6d6c).toShort()
            val codePoints = IntArray(20)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                val offset = charset.toOffset(ch)
                var sum = base.toInt()
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                val total = sum + offset
                // Because (t and m) + (t or m) equals t + m, a total of 6 and a mask of 3 give 2 +
                // 7 = 9.
                codePoints[index] = charset.fromOffset((total and mask.toInt()) + (total or mask.toInt()))
                // This adds 1 to the index through the same carry loop used for the sum.
                var step = 1
                while (step != 0) {
                    val partial = index xor step
                    step = (index and step) shl 1
                    index = partial
                }
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val INVALID_KEY_LENGTH: String = run {
            val seed = IntSourceB.value()
            val shift = ((seed.inv() or 0x71f) and (seed or 0xfffff8e0.toInt())).toShort()
            val codePoints = IntArray(42)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                val offset = charset.toOffset(ch)
                // The key table is indexed cyclically by position, so an empty table makes the %
                // throw ArithmeticException.
                val table = KeyTable.keys
                val key = table[index % table.size].toInt()
                var sum = shift.toInt()
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                // The two terms form key xor sum, so the code point is offset minus (key xor
                // (shift + index)).
                codePoints[index] = charset.fromOffset(offset - ((key.inv() and sum) or (sum.inv() and key)))
                index = (index or 1) + (index and 1)
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val FAILED_TO_BOND: String = run {
            val seed = ValueCache.value()
            val secondSeed = ValueCache.value()
            TextCipher.decrypt("",
                ((seed.inv() and 0x1751) or (0x1751.inv() and seed)).toShort(),
                ((secondSeed.inv() or 0xffffdb4c.toInt()) and (secondSeed or 0x24b3)).toShort())
        }

        @JvmField
        val FAILED_TO_AUTHENTICATE: String = run {
            val seed = IntSourceB.value()
            CipherStreamLoader.load("",
                ((seed.inv() or 0x60bb) and (seed or 0xffff9f44.toInt())).toShort())
        }

        @JvmField
        val DISPLAY_CERT_REJECTED: String = run {
            val seed = ConstantSourceD.value()
            val base = ((seed.inv() and 0x75f1) or (0x75f1.inv() and seed)).toShort()
            val secondSeed = ConstantSourceD.value()
            val step = ((secondSeed.inv() and 0x18f7) or (0x18f7.inv() and secondSeed)).toShort()
            val codePoints = IntArray(47)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                val offset = charset.toOffset(ch)
                // This product grows linearly with position and wraps on Int overflow.
                val product = index * step
                // The adjustment is product xor base; for example, step 3 and base 5 at index 2
                // give 6 xor 5 = 3, added to the offset.
                codePoints[index] = charset.fromOffset(
                    ((product.inv() or base.toInt().inv()) and (product or base.toInt())) + offset)
                index = (index or 1) + (index and 1)
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val COMMUNICATION_ERROR: String = run {
            val seed = IntSourceB.value()
            StringCipher.decrypt("",
                ((seed.inv() and 0x7856.inv()) or (0x7856 and seed)).toShort(),
                (IntSourceB.value() xor 0xffff9cae.toInt()).toShort())
        }

        @JvmField
        val BAD_OPCODE: String = run {
            val seed = StateRegisters.value()
            // The single key equals seed xor 0x74aa, truncated to its low 16 bits.
            CryptoUtils.decryptSingle("", ((seed.inv() and 0x74aa) or (0x74aa.inv() and seed)).toShort())
        }
    }}
