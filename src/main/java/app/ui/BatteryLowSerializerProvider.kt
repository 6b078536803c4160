/*
 * Builds the kotlinx.serialization object serializer for the PenState.BatteryLow singleton,
 * rebuilding its serial name at runtime before creating the serializer. The Suppress annotation
 * allows use of ObjectSerializer, which the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.serialization.internal.ObjectSerializer

internal object BatteryLowSerializerProvider : () -> ObjectSerializer<PenState.BatteryLow> {
    override fun invoke(): ObjectSerializer<PenState.BatteryLow> {
        val instance = PenState.BatteryLow
        val typeVars = arrayOf<Annotation>()
        // Two values from SeedSource2 are each xored with a constant and narrowed to Short;
        // together they form a per-character key of position times int2, xored with int1.
        val i3 = SeedSource2.nextInt()
        val int1 = (i3 xor 32340).toShort()
        val i4 = SeedSource2.nextInt()
        val int2 = (i4 xor 12537).toShort()
        val data = IntArray("".length)
        var charIndex = 0
        // Decodes the serial name.
        val iterator = ByteCharIterator("")
        while (iterator.hasNext()) {
            val cReduced = iterator.nextChar()
            val codeUnitType = FieldCodec.forCode(cReduced)
            val lowNibble = codeUnitType.unitOf(cReduced)
            var value = charIndex * int2
            value = value xor int1.toInt()
            // The unit from unitOf plus the key, passed through toChar, gives one code point of
            // the name.
            data[charIndex] = codeUnitType.toChar(value + lowNibble)
            charIndex++
        }
        val eventName =
            buildString { for (index in 0..<charIndex) appendCodePoint(data[index]) }
        val serializer = ObjectSerializer(eventName, instance, typeVars)
        return serializer
    }
}
