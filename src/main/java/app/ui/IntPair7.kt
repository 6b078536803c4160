/*
 * Holds two Ints and renders them as label, first, label, second, label. Each label is produced at
 * run time. The first two labels come from code-point loops through FieldCodec and
 * ParcelUtils.KEYS, and the last comes from KeyedDecoder. Equality and hashCode come from the data
 * class.
 */
package app.ui

data class IntPair7(
    val first: Int, 
    val second: Int) {

    override fun toString(): String {
        val first = first
        val second = second
        val builder = StringBuilder()
        // the label texts are decoded at run time
        val seed1 = HashConstants.getHash()
        // This form equals seed1 xor 0x1c1b, because 7195 is 0x1c1b.
        val mask1 = ((7195.inv() and seed1) or (seed1.inv() and 0x1c1b)).toShort()
        val seed2 = HashConstants.getHash()
        val step1 = ((22437.inv() and seed2) or (seed2.inv() and 0x57a5)).toShort()
        val buf1 = IntArray("".length)
        val reader1 = CodePointIterator("")
        var idx1 = 0
        while (reader1.hasNext()) {
            val c = reader1.next()
            val cc = FieldCodec.of(c)
            val code = cc.toCode(c)
            val keyPart = ParcelUtils.KEYS[idx1 % ParcelUtils.KEYS.size].toInt()
            // offset is 2*mask1 + idx1*step1, so each later character's offset grows by step1.
            val offset = (mask1.toInt() and mask1.toInt()) + (mask1.toInt() or mask1.toInt()) + idx1 * step1.toInt()
            val mixed = (keyPart or offset) and (keyPart.inv() or offset.inv())
            // mixed is keyPart xor offset, and (a and b) + (a or b) equals mixed + code.
            buf1[idx1] = cc.fromCode((mixed and code) + (mixed or code))
            idx1++
        }
        val builder1 = builder.append(String(buf1, 0, idx1)).append(first)

        val seed3 = DispatchKey.value()
        val mask2 = ((17222.inv() and seed3) or (seed3.inv() and 0x4346)).toShort()
        val step2 = (DispatchKey.value() xor 0x1e50).toShort()
        val buf2 = IntArray("".length)
        val reader2 = CodePointIterator("")
        var idx2 = 0
        while (reader2.hasNext()) {
            val c = reader2.next()
            val cc = FieldCodec.of(c)
            val code = cc.toCode(c)
            val offset = idx2 * step2.toInt()
            // Each code gets (idx2*step2) xor mask2 added. At index 0 the offset is 0, so the
            // added amount is mask2 alone.
            buf2[idx2] = cc.fromCode(((offset or mask2.toInt()) and (offset.inv() or mask2.toInt().inv())) + code)
            idx2++
        }
        val builder2 = builder1.append(String(buf2, 0, idx2)).append(second)

        val seed4 = SeededRandom2.nextSecureInt()
        // The key passed to KeyedDecoder equals seed4 xor 0x1040, because 4160 is 0x1040.
        return builder2.append(KeyedDecoder.decode("", ((seed4 or 0x1040) and (seed4.inv() or 4160.inv())).toShort())).toString()
    }
}
