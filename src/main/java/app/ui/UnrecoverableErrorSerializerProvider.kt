/*
 * Builds the kotlinx.serialization object serializer for the PenState.UnrecoverableError
 * singleton, rebuilding its serial name at runtime. The Suppress annotation allows use of
 * ObjectSerializer, which the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.serialization.internal.ObjectSerializer

internal object UnrecoverableErrorSerializerProvider :
    () -> ObjectSerializer<PenState.UnrecoverableError> {
    override fun invoke(): ObjectSerializer<PenState.UnrecoverableError> {
        val error2 = PenState.UnrecoverableError
        val typeVars = arrayOf<Annotation>()
        val i2 = SeedSource.nextInt()
        // Unlike the second key, this one is bit-inverted after the xor and before being narrowed
        // to Short.
        val randomInt = (i2 xor 3681).inv().toShort()
        val i3 = SeedSource.nextInt()
        val randomInt1 = (i3 xor -23101).toShort()
        val keystream = IntArray("".length)
        var charIndex = 0
        // Decodes the serial name.
        val iterator = ByteCharIterator("")
        while (iterator.hasNext()) {
            val codeUnit = iterator.nextChar()
            val codeUnitType = FieldCodec.forCode(codeUnit)
            val start = codeUnitType.unitOf(codeUnit)
            // Each character's key is its position times randomInt1, xored with randomInt. The
            // unit from unitOf is added to the key, and toChar turns the sum into the stored code
            // point.
            val keystreamValue = (charIndex * randomInt1) xor randomInt.toInt()
            keystream[charIndex] = codeUnitType.toChar(keystreamValue + start)
            charIndex++
        }
        val eventName =
            buildString { for (index in 0..<charIndex) appendCodePoint(keystream[index]) }
        val serializer = ObjectSerializer(
            eventName, error2, typeVars
        )
        return serializer
    }
}
