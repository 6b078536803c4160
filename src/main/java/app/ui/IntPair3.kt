/*
 * Holds two integers that must each pass CollectionUtils2.isValid and prints them between decoded
 * text pieces. The failure message and the separator are both rebuilt code point by code point
 * from encoded text, using keys drawn from seed sources.
 */
package app.ui

import com.bumptech.glide.integration.ktx.InternalGlideApi

@GeneratedMarker
@InternalGlideApi
data class IntPair3(val first: Int, val second: Int) {
    init {
        val masked = CollectionUtils2.isValid(first)
        val xorKey1 = (PcgRandom.getSeedInt() xor 0x51ff).toShort().toInt()
        val xorKey2 = (PcgRandom.getSeedInt() xor 0x40c4).toShort().toInt()
        val seedText = ""
        val backing = IntArray(seedText.length)
        val cur = StringCursor(seedText)
        var wi = 0
        // Builds the error message from the encoded text
        while (cur.hasNextCode()) {
            val code = cur.nextCode()
            val surrogate = FieldCodec.forCode(code)
            val raw = surrogate.toValue(code)
            // Each position's shift is its index times xorKey2, xored with xorKey1, so equal code
            // points at different positions decode differently.
            val seed = (wi * xorKey2) xor xorKey1
            backing[wi] = surrogate.fromValue(seed + raw)
            wi = wi + 1
        }
        val obj = String(backing, 0, wi)
        // The message is built before either check; first is validated before second.
        require(masked) { obj }
        require(CollectionUtils2.isValid(second)) { obj }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode("", (PcgRandom.getSeedInt() xor 0x405e).toShort()))
            .append(first)
        val offset = (RandomSource.nextInt3() xor 0x65e8).toShort().toInt()
        val step = (RandomSource.nextInt3() xor 0x74ce).toShort().toInt()
        val seedText = ""
        val out = IntArray(seedText.length)
        val cur = StringCursor(seedText)
        var wi = 0
        // Decodes the separator placed between both values
        while (cur.hasNextCode()) {
            val code = cur.nextCode()
            val surrogate = FieldCodec.forCode(code)
            val raw = surrogate.toValue(code)
            val key = KeyTable.KEYS[wi % KeyTable.KEYS.size].toInt()
            // Subtracts a key cycling through KeyTable.KEYS by index, xored with a linear term in
            // the index.
            out[wi] = surrogate.fromValue(raw - (key xor (wi * step + offset)))
            wi = wi + 1
        }
        // Output order is prefix, first, separator, second, then a closing parenthesis.
        return builder.append(String(out, 0, wi)).append(second).append(')').toString()
    }
}
