/*
 * Navigation directions to the event detail destination that carry three values in a Bundle. The
 * argument keys and the toString separators are built at runtime. Each one comes from a seed value
 * XORed with a constant and then passes through a decoding helper or an inline code-point loop.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class EventDetailDirections(
    val isEditMode: Boolean = true,
    val sleepDuration: Int = NavigationDefaults.DEFAULT_SLEEP_DURATION,
    val isGlucoseIntakeEnabled: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.event_detail

    /**
     * This is a getter, so every read builds a new Bundle from the current property values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(HealthSystemsScreenKt.decode("", (MaskSeed.value() xor 0x3920).toShort()), isEditMode)
            // Key is decoded code point by code point at runtime
            val mask = (XorSeed.value() xor 0x352b).toShort()
            // Each code point is shifted down by (index * step) xor mask; multiplication binds
            // tighter than infix xor. For example, at index 2 with step 3 the value subtracted is
            // 6 xor mask.
            val step = (XorSeed.value() xor 0x3df2).toShort()
            // The array is sized by char count, which is never less than the code-point count.
            // Using index as the length therefore keeps only the filled entries.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromValue(codec.toValue(code) - (index * step xor mask.toInt()))
                index++
            }
            putInt(String(codes, 0, index), sleepDuration)
            putBoolean(StringDecoder14.decodeString("", (CipherSeed.value() xor 0x6814).toShort()), isGlucoseIntakeEnabled)
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ScaffoldHelpers.decode("", (ShiftSeed.value() xor -13849).toShort()))
            .append(isEditMode)
        // Separator is decoded code point by code point at runtime
        val offset = (ShiftSeed.value() xor -26603).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val codec = CharCodec.of(code)
            codes[index] = codec.fromValue(offset + index + codec.toValue(code))
            index++
        }
        // The text alternates decoded separators with isEditMode, sleepDuration and
        // isGlucoseIntakeEnabled, in declaration order.
        return builder.append(String(codes, 0, index))
            .append(sleepDuration)
            .append(PairSensorScreens.message("", (CipherSeed.value() xor 0x3dcd).toShort()))
            .append(isGlucoseIntakeEnabled)
            .append(
                ActivityDetailHandler.decode(
                    "",
                    (OffsetSeed.value() xor 0x6018).toShort(),
                    (OffsetSeed.value() xor 0x5027).toShort()
                )
            )
            .toString()
    }
}
