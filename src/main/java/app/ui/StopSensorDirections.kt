/*
 * Builds the stop-sensor screen's navigation arguments as a Bundle, under the action id from
 * NavigationIds. Each read of the arguments getter creates a new Bundle. It recovers each key by
 * shifting characters with seed-derived values, then stores the two flags, the sensor index and
 * the screen state. How the state is stored depends on which platform interface its class
 * implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState
import java.io.Serializable

/**
 * Callers can pass only the state: both flags default to true and the index comes from
 * SensorDefaults.
 */
data class StopSensorDirections(
    val state: StopSensorScreenState,
    val isFirst: Boolean = true,
    val isSecond: Boolean = true,
    val sensorIndex: Int = SensorDefaults.defaultSensorIndex
) : NavDirections {
    override val actionId: Int = NavigationIds.stopSensorDirections

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys and the error message are stored encoded and decoded on each call
            val firstMask = (FlagKeySeed.value() xor 0xb57).toShort().toInt()
            // Each seed is xored with a constant and cut to a Short, so mask and step are
            // sign-extended values in -32768..32767.
            val firstStep = (FlagKeySeed.value() xor 0x206e).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointIterator("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                val table = KeyTable.values
                // Each code point is shifted down by the key-table entry for its position, cycling
                // through the table, xored with position times step plus mask. CharMapper converts
                // between code points and shiftable codes.
                firstCodes[firstLength] = mapper.fromCode(
                    mapper.toCode(codePoint) -
                        (table[firstLength % table.size].toInt() xor (firstLength * firstStep + firstMask))
                )
                firstLength++
            }
            // Only the written prefix of the code array becomes the key, because firstLength
            // counts the characters actually filled.
            result.putBoolean(String(firstCodes, 0, firstLength), this.isFirst)

            val secondOffset = (BundleSeed.value() xor 0xf420).toShort().toInt()
            val secondShift = (BundleSeed.value() xor 0x8608).toShort().toInt()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointIterator("")
            var secondLength = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // Here the shift depends only on position: each code drops by the offset plus its
                // index, then rises by the shift.
                secondCodes[secondLength] =
                    mapper.fromCode(mapper.toCode(codePoint) - (secondOffset + secondLength) + secondShift)
                secondLength++
            }
            result.putBoolean(String(secondCodes, 0, secondLength), this.isSecond)

            // The seed is read twice, one value for each decoder parameter, and each value is
            // xored with an inverted constant.
            val indexSeed = BundleSeed.value()
            val indexSeed2 = BundleSeed.value()
            result.putInt(
                PairKeyDecoder.decode(
                    "",
                    (indexSeed xor 0x4860.inv()).toShort(),
                    (indexSeed2 xor 0x2a60.inv()).toShort()
                ),
                this.sensorIndex
            )

            // Parcelable is checked first, so a state class implementing both interfaces is stored
            // as a Parcelable.
            val isParcelable = Parcelable::class.java.isAssignableFrom(StopSensorScreenState::class.java)
            val stateKey = SingleKeyDecoder.decode("", (StateKeySeed.value() xor 0x3088).toShort())
            if (isParcelable) {
                result.putParcelable(stateKey, this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StopSensorScreenState::class.java)) {
                result.putSerializable(stateKey, this.state as Serializable)
            } else {
                // If the class implements neither interface, reading the arguments throws, with
                // the class name followed by a suffix built from an index-xored mask.
                val name = StopSensorScreenState::class.java.name
                val suffixMask = (MainSeed.value() xor 0x2bf9).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointIterator("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    suffixCodes[suffixLength] =
                        mapper.fromCode((suffixLength xor suffixMask) + mapper.toCode(codePoint))
                    suffixLength++
                }
                throw UnsupportedOperationException(name + String(suffixCodes, 0, suffixLength))
            }
            return result
        }
}
