/*
 * Builds the text arguments for AllowNotificationsScreen and then composes it. Some strings come
 * from StringCursor and FieldCodec loops that shift each character code by seed-derived keys and
 * by the character's index. The others come from decoder objects that are given a key, and the
 * first string is also wrapped in an AnnotatedString.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

object ClarityTextLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Each text shown by the screen is stored encoded and decoded here
        val hash1 = HashConstants.hash()
        // (h or C) and (h.inv() or C.inv()) equals h xor C, so this key is the hash xor the
        // constant, cut to 16 bits; k15, k16, k34 and several decoder keys are built the same way.
        val k14 = ((hash1 or 0x343F) and (hash1.inv() or 13375.inv())).toShort()
        val buf1 = IntArray("".length)
        val chars1 = StringCursor("")
        var idx1 = 0
        while (chars1.hasNext()) {
            val c = chars1.nextChar()
            val enc = FieldCodec.forChar(c)
            // (2k and k) + (2k or k) equals 3k, so with k14 = 5 the code at index 2 drops by 17.
            val decoded = enc.decode(c) - ((k14 + k14 and k14.toInt()) + (k14 + k14 or k14.toInt()) + idx1)
            buf1[idx1] = enc.encode(decoded); var i = 1
            // This xor-and-carry loop adds 1 to the index: from 3 it gives 2 with carry 2, then 0
            // with carry 4, then 4.
            while (i != 0) {
                val v = idx1 xor i
                i = (idx1 and i) shl 1
                idx1 = v
            }
        }
        // idx1 now counts the codes written, so only that prefix of buf1 forms the string.
        val obf1 = String(buf1, 0, idx1)
        val text1 = AnnotatedString(obf1)

        val font1 = ProviderFunction4()

        val seed1 = SeedHolder.seedKey()
        val k15 = ((seed1 or 0xFB2) and (seed1.inv() or 4018.inv())).toShort()
        val seed2 = SeedHolder.seedKey()
        val k16 = ((seed2 or 0x6CD) and (seed2.inv() or 1741.inv())).toShort()
        val buf2 = IntArray("".length)
        val chars2 = StringCursor("")
        var idx2 = 0
        while (chars2.hasNext()) {
            val c = chars2.nextChar()
            val enc = FieldCodec.forChar(c)
            val product = k16 * idx2
            // The amount subtracted is k15 xor (k16 times the index): with k15 = 6, k16 = 3 and
            // index 1, it is 6 xor 3 = 5.
            val decoded = enc.decode(c) - ((k15.toInt().inv() and product) or (product.inv() and k15.toInt()))
            buf2[idx2] = enc.encode(decoded); var i = 1
            while (i != 0) {
                val v = idx2 xor i
                i = (idx2 and i) shl 1
                idx2 = v
            }
        }
        val obf2 = String(buf2, 0, idx2)

        val seed3 = SeedProvider5.getSeed()
        val obf3 = StringDecoder14.decodeString("", ((seed3 or 0x75EA) and (seed3.inv() or 30186.inv())).toShort())

        val k33 = (SeedHolder.seedKey() xor 0x2864).toShort()
        val buf3 = IntArray("".length)
        val chars3 = StringCursor("")
        var idx3 = 0
        while (chars3.hasNext()) {
            val c = chars3.nextChar()
            val enc = FieldCodec.forChar(c)
            // This loop adds rather than subtracts: three times k33 plus the index.
            buf3[idx3] = enc.encode(k33 + k33 + k33 + idx3 + enc.decode(c)); var i = 1
            while (i != 0) {
                val v = idx3 xor i
                i = (idx3 and i) shl 1
                idx3 = v
            }
        }
        val obf = String(buf3, 0, idx3)

        val hash2 = HashConstants.hash()
        val obf4 = StringDecoder12.decodeString("", ((13145.inv() and hash2) or (hash2.inv() and 0x3359)).toShort())
        val obf5 = StringDecoder11.decodeString("", (DispatchKey.value() xor 0x130B).toShort())

        val k35 = (HashConstants.hash() xor 0x3C02).toShort()
        val hash3 = HashConstants.hash()
        val k34 = ((hash3 or 0x13) and (hash3.inv() or 19.inv())).toShort()
        val buf4 = IntArray("".length)
        val chars4 = StringCursor("")
        var idx4 = 0
        while (chars4.hasNext()) {
            val c = chars4.nextChar()
            val enc = FieldCodec.forChar(c)
            // (k35 and i) + (k35 or i) equals k35 + i, so the code drops by k35 + index + k34; the
            // step after it also adds 1.
            val decoded = enc.decode(c) - ((k35.toInt() and idx4) + (k35.toInt() or idx4)) - k34.toInt()
            buf4[idx4] = enc.encode(decoded); idx4 = (idx4 and 1) + (idx4 or 1)
        }
        val obf6 = String(buf4, 0, idx4)

        val b29 = SeededRandom2.nextSecureInt()
        val key29 = ((10090.inv() and b29) or (b29.inv() and 0x276A)).toShort()
        val obf133 = NoticeComposables.decodeString("", key29)

        val k36 = (HashConstants.hash() xor 0x46D8).toShort()
        val k37 = (HashConstants.hash() xor 0x2C46).toShort()
        val buf5 = IntArray("".length)
        val chars5 = StringCursor("")
        var idx5 = 0
        while (chars5.hasNext()) {
            val c = chars5.nextChar()
            val enc = FieldCodec.forChar(c)
            val sum = k36 + idx5 + enc.decode(c)
            buf5[idx5] = enc.encode(sum + k37); idx5 = (idx5 and 1) + (idx5 or 1)
        }
        val obf7 = String(buf5, 0, idx5)

        // The strings are passed by position, so reordering them changes which slot of the screen
        // each one fills.
        AllowNotificationsScreen(obf2, obf3, obf, obf4, obf5, obf6, obf133, obf7, text1, true, true, font1, composer, 920350134, 54)
    }
}
