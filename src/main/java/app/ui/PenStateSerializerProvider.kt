/*
 * Builds a kotlinx serialization ObjectSerializer for the unavailable-BLE pen state; the
 * suppression allows use of the library's internal class. The serial name is rebuilt from stored
 * code points, each mapped through CharCodec with a seed-derived key, its position and an offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.serialization.internal.ObjectSerializer

internal object PenStateSerializerProvider : () -> Any? {
    override fun invoke(): Any = createSerializer()

    private fun createSerializer(): ObjectSerializer<PenState.UnavailableBle> {
        val unavailableble = PenState.UnavailableBle
        val annotation = arrayOf<Annotation>()
        // the serial name is stored encoded and decoded here
        val key = (SeedProviderB.seed() xor 11794).toShort()
        val offset = (SeedProviderB.seed() xor 28532).toShort()
        val encoded = ""
        // The char count bounds the code point count, so index stays in range.
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.charOf(key + index + codec.codeOf(codePoint) + offset)
            index++
        }
        val serialName = String(codePoints, 0, index)

        return ObjectSerializer(serialName, unavailableble, annotation)

    }
}
