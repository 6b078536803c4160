/*
 * Tests a string against sets of literals that are built at run time, and gives a yes-or-no
 * answer. Both public entry points pass a fixed code and the string to dispatch. Dispatch picks a
 * branch from the remainder of that code divided by a value mixed from RandomSource.nextInt3().
 * One branch answers true when the string equals, ignoring case, any of three literals. The other
 * answers true only when it equals none of eight. Each literal either comes from a decode call
 * keyed from a seed source, or is rebuilt code point by code point through FieldCodec with a key
 * and the character index.
 */
package app.ui

import kotlin.text.equals

class LiteralMatcher {
    companion object {
        /**
         * True when [s] equals one of the encoded literals, ignoring case.
         */
        @JvmStatic
        fun matchesPrimary(matcher: LiteralMatcher?, s: String): Boolean {
            // The result is cast to Boolean. If dispatch lands on neither branch and returns null,
            // the cast throws instead of yielding false.
            return dispatch(1016421, matcher, s) as Boolean
        }

        /**
         * True when [s] equals none of the encoded literals, ignoring case.
         */
        @JvmStatic
        fun matchesNone(matcher: LiteralMatcher?, s: String): Boolean {
            // Follows the same cast rule as matchesPrimary. Only the code passed to dispatch
            // differs, and which branch that code reaches depends on RandomSource.nextInt3().
            return dispatch(61234, matcher, s) as Boolean
        }

        // The xor / and-shift loops below add two numbers bit by bit.
        @JvmStatic
        fun dispatch(i: Int, vararg objArr: Any?): Any? {
            // The selector is i modulo (0xbe4e639f xor RandomSource.nextInt3()). If that xor is
            // zero, the modulo throws ArithmeticException. For a non-negative i the remainder is
            // never negative, because Kotlin's remainder takes the sign of the dividend.
            when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                // Any-match branch: z starts true and is cleared only after all three literals
                // differ from the input, ignoring case.
                3 -> {
                    // objArr[0] holds the matcher and objArr[1] holds the string to test.
                    val s = objArr[1] as String
                    val nextInt = SeedProvider4.nextInt()
                    // Both keys use the identity (x or C) and (x.inv() or C.inv()) == x xor C, so
                    // each key is a fresh seed xor a constant, cut to 16 bits.
                    val s2 = StringDecoder12.decode("", ((nextInt or 0xffffd89b.toInt()) and (nextInt.inv() or (-10085).inv())).toShort(), (SeedProvider4.nextInt() xor 0xffffac0e.toInt()).toShort())
                    var z = true
                    if (!s2.equals(s, ignoreCase = true)) {
                        // toShort keeps the low 16 bits and sign-extends back to Int, so s3 always
                        // lies in -32768..32767.
                        val s3 = (SeedHolder.nextInt3() xor 0x7f61).toShort().toInt()
                        val nextInt2 = SeedHolder.nextInt3()
                        // (C.inv() and x) or (x.inv() and C) is x xor C, so offset is nextInt2 xor
                        // 0x5266, cut to 16 bits.
                        val offset = ((21094.inv() and nextInt2) or (nextInt2.inv() and 0x5266)).toShort().toInt()
                        // The buffer is sized by code units while the loop writes one entry per
                        // code point, and String(iArr, 0, i2) takes only the entries that were
                        // written.
                        val iArr = IntArray("".length)
                        val iteratorImpl = StringCursor("")
                        var i2 = 0
                        while (iteratorImpl.hasNext()) {
                            val nextCodePoint = iteratorImpl.nextCodePoint()
                            val decoderVarInt = FieldCodec.of(nextCodePoint)
                            // (a and b) + (a or b) equals a + b; for example, (5 and 3) + (5 or 3)
                            // = 1 + 7 = 8. So each character becomes decode(cp) - (s3 + i2) +
                            // offset before toChar.
                            iArr[i2] = decoderVarInt.toChar(decoderVarInt.decode(nextCodePoint) - ((s3 and i2) + (s3 or i2)) + offset)
                            i2++
                        }
                        val s4 = String(iArr, 0, i2)
                        // The third literal is compared only when the rebuilt s4 also differs from
                        // s.
                        if (!s4.equals(s, ignoreCase = true)) {
                            val nextInt3 = RandomSource.nextInt3()
                            val nextInt4 = RandomSource.nextInt3()
                            // Both keys are again seed xor constant, by the same (x or C) and
                            // (x.inv() or C.inv()) identity.
                            if (!StringDecoder10.decode("", ((nextInt3 or 0x7f3) and (nextInt3.inv() or 2035.inv())).toShort(), ((nextInt4 or 0x6a23) and (nextInt4.inv() or 27171.inv())).toShort()).equals(s, ignoreCase = true)) {
                                z = false
                            }
                        }
                    }
                    return z
                }
                // None-match branch: z3 stays true only if all eight comparisons fail, and the
                // first match ends the chain.
                4 -> {
                    val s8 = objArr[1] as String
                    val nextSecureInt = SeedSource2.nextSecureInt()
                    // nextSecureInt xor 0x6884, truncated to a signed 16-bit value.
                    val s9 = ((nextSecureInt or 0x6884) and (nextSecureInt.inv() or 26756.inv())).toShort().toInt()
                    val iArr4 = IntArray("".length)
                    val iteratorImpl4 = StringCursor("")
                    var i8 = 0
                    while (iteratorImpl4.hasNext()) {
                        val nextCodePoint4 = iteratorImpl4.nextCodePoint()
                        val decoderVarInt4 = FieldCodec.of(nextCodePoint4)
                        val decode = decoderVarInt4.decode(nextCodePoint4)
                        var shortValue2 = s9 + s9
                        var shortValue = i8
                        // Adds i8 to s9 + s9 without using +. Xor gives the sum without carries
                        // and (and shl 1) gives the carries, repeated until no carry remains. For
                        // example, 2 and 3 give partial 1 with carry 4, then 5 with carry 0.
                        while (shortValue != 0) {
                            val i9 = shortValue2 xor shortValue
                            shortValue = (shortValue2 and shortValue) shl 1
                            shortValue2 = i9
                        }
                        // Each character is therefore decode - (2 * s9 + i8).
                        iArr4[i8] = decoderVarInt4.toChar(decode - shortValue2)
                        i8++
                    }
                    val s10 = String(iArr4, 0, i8)
                    var z3 = true
                    // The label lets the innermost return@l2 leave only this run block, which
                    // skips z3 = false.
                    run l2@{
                        if (!s10.equals(s8, ignoreCase = true)) {
                            val nextInt5 = HashConstants.nextInt3()
                            val s11 = ((nextInt5 or 0x9f7) and (nextInt5.inv() or 2551.inv())).toShort().toInt()
                            val iArr6 = IntArray("".length)
                            val iteratorImpl6 = StringCursor("")
                            var i10 = 0
                            while (iteratorImpl6.hasNext()) {
                                val nextCodePoint6 = iteratorImpl6.nextCodePoint()
                                val decoderVarInt6 = FieldCodec.of(nextCodePoint6)
                                val decode2 = decoderVarInt6.decode(nextCodePoint6)
                                val shortValue5 = s11 + s11
                                // shortValue6 is 2 * s11 + s11 = 3 * s11, by the and/or sum
                                // identity.
                                val shortValue6 = (shortValue5 and s11) + (shortValue5 or s11)
                                // Subtracts 3 * s11 + i10 from each decoded code point.
                                iArr6[i10] = decoderVarInt6.toChar(decode2 - ((shortValue6 and i10) + (shortValue6 or i10)))
                                i10++
                            }
                            val s12 = String(iArr6, 0, i10)
                            if (!s12.equals(s8, ignoreCase = true)) {
                                val nextInt7 = RandomSource.nextInt3()
                                // The first key is nextInt7 xor 0x57a7. The second is a fresh
                                // RandomSource value xor 0x327c.
                                val s13 = StringDecoder11.decode("", ((22439.inv() and nextInt7) or (nextInt7.inv() and 0x57a7)).toShort(), (RandomSource.nextInt3() xor 0x327c).toShort())
                                if (!s13.equals(s8, ignoreCase = true)) {
                                    val nextInt9 = SeedProvider4.nextInt()
                                    // StringDecoder14 takes a single key: nextInt9 xor the
                                    // constant, cut to 16 bits.
                                    val s14 = StringDecoder14.decode("", ((nextInt9 or 0xfffff1a9.toInt()) and (nextInt9.inv() or (-3671).inv())).toShort())
                                    if (!s14.equals(s8, ignoreCase = true)) {
                                        val s15 = (HashConstants.nextInt3() xor 0x351a).toShort().toInt()
                                        val iArr10 = IntArray("".length)
                                        val iteratorImpl10 = StringCursor("")
                                        var i12 = 0
                                        while (iteratorImpl10.hasNext()) {
                                            val nextCodePoint10 = iteratorImpl10.nextCodePoint()
                                            val decoderVarInt10 = FieldCodec.of(nextCodePoint10)
                                            val decode3 = decoderVarInt10.decode(nextCodePoint10)
                                            // sum and carry both start at s15, so the carry loop
                                            // leaves sum = 2 * s15.
                                            var sum = s15
                                            var carry = s15
                                            while (carry != 0) {
                                                val partial = sum xor carry
                                                carry = (sum and carry) shl 1
                                                sum = partial
                                            }
                                            // key = 2 * s15 + s15 = 3 * s15, and the next loop
                                            // then adds i12.
                                            var key = (sum and s15) + (sum or s15)
                                            var index = i12
                                            while (index != 0) {
                                                val partial = key xor index
                                                index = (key and index) shl 1
                                                key = partial
                                            }
                                            // Unlike the other rebuilt literals, this one adds the
                                            // key: the character is decode3 + 3 * s15 + i12.
                                            iArr10[i12] = decoderVarInt10.toChar((key and decode3) + (key or decode3))
                                            i12++
                                        }
                                        val s16 = String(iArr10, 0, i12)
                                        if (!s16.equals(s8, ignoreCase = true)) {
                                            val nextInt11 = SeedProvider5.nextInt()
                                            // StringUnmasker also takes one key: nextInt11 xor
                                            // 0x70b8, cut to 16 bits.
                                            val s17 = StringUnmasker.decode("", ((28856.inv() and nextInt11) or (nextInt11.inv() and 0x70b8)).toShort())
                                            if (!s17.equals(s8, ignoreCase = true)) {
                                                val s18 = (HashConstants.nextInt3() xor 0x194e).toShort().toInt()
                                                val iArr12 = IntArray("".length)
                                                val iteratorImpl12 = StringCursor("")
                                                var i13 = 0
                                                while (iteratorImpl12.hasNext()) {
                                                    val nextCodePoint12 = iteratorImpl12.nextCodePoint()
                                                    val decoderVarInt12 = FieldCodec.of(nextCodePoint12)
                                                    // The key here is s18 xor the index rather than a
                                                    // sum; for example, s18 = 6 at index 3 subtracts 5.
                                                    iArr12[i13] = decoderVarInt12.toChar(decoderVarInt12.decode(nextCodePoint12) - (s18 xor i13))
                                                    // Increments i13 by one through the carry loop. i13
                                                    // is both the write index and, after the loop, the
                                                    // string length.
                                                    var carry = 1
                                                    while (carry != 0) {
                                                        val partial = i13 xor carry
                                                        carry = (i13 and carry) shl 1
                                                        i13 = partial
                                                    }
                                                }
                                                val s19 = String(iArr12, 0, i13)
                                                if (!s19.equals(s8, ignoreCase = true)) {
                                                    val nextInt13 = RandomSource.nextInt3()
                                                    val nextInt15 = RandomSource.nextInt3()
                                                    val s20 = StringDecoder9.decode("", ((nextInt13 or 0x1d53) and (nextInt13.inv() or 7507.inv())).toShort(), ((23252.inv() and nextInt15) or (nextInt15.inv() and 0x5ad4)).toShort())
                                                    // This is the last of the eight literals, so
                                                    // reaching the return below means no comparison
                                                    // matched.
                                                    if (!s20.equals(s8, ignoreCase = true)) {
                                                        // no literal matched
                                                        return@l2
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached after the first literal that equals s8 ignoring case, so the
                        // branch answers false.
                        z3 = false
                    }
                    return z3
                }
                else -> return null
            }
        }
    }
}
