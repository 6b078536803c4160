/*
 * Describes a navigation to the report action that carries one report type string. Each read of
 * arguments builds a new Bundle and stores reportType under a key from NoticeComposables.decode,
 * which is given a random value mixed with a constant. toString shifts each character of an
 * encoded string by amounts that depend on its position, then appends the type and a decoded
 * suffix. The companion builds the default type in the same way.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ReportArgsDirections(
    val reportType: String = defaultReportType()
) : NavDirections {

    override val actionId: Int = ResourceIds35.reportAction

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val key = (SeededRandom2.nextSecureInt() xor 9940).toShort()
            bundle.putString(NoticeComposables.decode("", key), reportType)
            return bundle
        }

    override fun toString(): String {
        val type = reportType
        val builder = StringBuilder()
        val offset = (SeedRandom.nextInt() xor -32562).toShort()
        val shift = (SeedRandom.nextInt() xor -31276).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0

        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = FieldCodec.forChar(ch)
            val code = codec.toCode(ch)
            // Each code is shifted by offset, shift and its position: index 2 with code 100 gives
            // fromCode(offset + shift + 102).
            codes[index] = codec.fromCode(offset + index + code + shift)
            index += 1
        }

        builder.append(String(codes, 0, index)).append(type)
        val suffixKey = (RandomSource.nextInt3() xor 1577).toShort()
        return builder.append(StringDecoder2.decode("", suffixKey)).toString()
    }

    companion object {
        // Decodes the value used when no report type is passed.
        private fun defaultReportType(): String {
            val key = (KeySeed.nextInt() xor 13282).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0

            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = FieldCodec.forChar(ch)
                // Subtracts index xor key, so with key 5 the positions 0, 1 and 2 subtract 5, 4
                // and 7.
                codes[index] = codec.fromCode(codec.toCode(ch) - (index xor key.toInt()))
                index += 1
            }

            return String(codes, 0, index)
        }
    }

}
