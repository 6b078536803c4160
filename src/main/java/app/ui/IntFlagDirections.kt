/*
 * Carries an Int and a Boolean as arguments of a Navigation action. arguments stores number with
 * putInt under a key from ActivityDetailHandler. It builds the Boolean's key inline by shifting
 * each code point through FieldCodec. toString builds the text label, number, label, flag, label,
 * and each label comes from its own code-point loop keyed by a seed source. hashCode combines both
 * fields in declaration order.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class IntFlagDirections(
    val number: Int = DefaultValues.defaultNumber,
    val flag: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.intFlagAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // argument keys are decoded at run time
            val key1 = (MersenneTwister.nextInt() xor 0x7f41).toShort()
            val seed = MersenneTwister.nextInt()
            // The expression (a or b) and (not a or not b) is exclusive or, so the second key is
            // seed xor 0xd4d. 0xd4d is 3405.
            result.putInt(ActivityDetailHandler.decode("", key1, ((seed or 0xd4d) and (seed.inv() or 3405.inv())).toShort()), this.number)
            val key1by = (SeedProviderB.seed() xor 0x32a9).toShort()
            val buf = IntArray("".length)
            val reader = CodePointIterator("")
            var idx = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val cc = FieldCodec.of(c)
                // (k and k) + (k or k) equals 2*k, so each code is shifted by twice key1by plus
                // the index. For key1by 5 at index 2, the added amount is 12.
                buf[idx] = cc.fromCode((key1by.toInt() and key1by.toInt()) + (key1by.toInt() or key1by.toInt()) + idx + cc.toCode(c))
                idx++
            }
            // Only the first idx slots are filled, so only those form the key string.
            result.putBoolean(String(buf, 0, idx), this.flag)
            return result
        }

    override fun hashCode(): Int {
        var result = number.hashCode()
        // Multiplying by 31 before adding makes the hash depend on field order. For number 1 and
        // flag false, the hash is 31*1 + 1237 = 1268.
        result = result * 31 + flag.hashCode()
        return result
    }

    override fun toString(): String {
        val number = number
        val flag = flag
        val builder = StringBuilder()
        // the label texts are decoded at run time
        val seed1 = HashConstants.getHash()
        // This mask form equals seed1 xor 0x7b42, because 31554 is 0x7b42. The same form gives
        // step1 as seed2 xor 0x569a.
        val key1 = ((31554.inv() and seed1) or (seed1.inv() and 0x7b42)).toShort()
        val seed2 = HashConstants.getHash()
        val step1 = ((22170.inv() and seed2) or (seed2.inv() and 0x569a)).toShort()
        val buf1 = IntArray("".length)
        val reader1 = CodePointIterator("")
        var idx1 = 0
        while (reader1.hasNext()) {
            val c = reader1.next()
            val cc = FieldCodec.of(c)
            val sum = key1.toInt() + idx1 + cc.toCode(c)
            // Each output code is key1 + index + step1 + the input code.
            buf1[idx1] = cc.fromCode(sum + step1.toInt())
            idx1++
        }
        val builder1 = builder.append(String(buf1, 0, idx1)).append(number)

        val seed3 = SeedHolder.seedKey()
        val key2brk = ((seed3 or 0x6720) and (seed3.inv() or 26400.inv())).toShort()
        val buf2 = IntArray("".length)
        val reader2 = CodePointIterator("")
        var idx2 = 0
        while (reader2.hasNext()) {
            val c = reader2.next()
            val cc = FieldCodec.of(c)
            val code = cc.toCode(c)
            // The KEYS entry is picked by index modulo KEYS.size, so labels longer than KEYS reuse
            // entries. That entry is xored with 2*key2brk + index.
            val mixed = ParcelUtils.KEYS[idx2 % ParcelUtils.KEYS.size].toInt() xor
                ((key2brk.toInt() and key2brk.toInt()) + (key2brk.toInt() or key2brk.toInt()) + idx2)
            buf2[idx2] = cc.fromCode(mixed + code)
            idx2++
        }
        val builder2 = builder1.append(String(buf2, 0, idx2)).append(flag)

        val seed4 = HashConstants.getHash()
        val key3xor = ((seed4 or 0x3645) and (seed4.inv() or 13893.inv())).toShort()
        val buf3 = IntArray("".length)
        val reader3 = CodePointIterator("")
        var idx3 = 0
        while (reader3.hasNext()) {
            val c = reader3.next()
            val cc = FieldCodec.of(c)
            val code = cc.toCode(c)
            val keyPart = ParcelUtils.KEYS[idx3 % ParcelUtils.KEYS.size].toInt()
            val offset = (key3xor.toInt() and idx3) + (key3xor.toInt() or idx3)
            // offset equals key3xor + idx3, because (a and b) + (a or b) = a + b. The subtracted
            // amount is keyPart xor offset, and key3xor itself is seed4 xor 0x3645.
            buf3[idx3] = cc.fromCode(code - ((keyPart or offset) and (keyPart.inv() or offset.inv())))
            idx3++
        }
        return builder2.append(String(buf3, 0, idx3)).toString()
    }
}
