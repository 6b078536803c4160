/*
 * A no-argument callback that writes an info log entry through the view model's logger and then
 * records a button click through its bulk-data logger. The tag and message come from the private
 * decoder below. Each key is an XOR result truncated to 16 bits.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel

class FastingGlucoseLogFunction(
    private val viewModel: FastingGlucoseDetailViewModel,
) :
    () -> Unit {
    override fun invoke() {
        // The XOR result is cut to a signed 16-bit Short before scaling, so 0x10002 keeps only
        // 0x0002 and gives a key of 6.
        viewModel.logger.i(
            decode("", 3 * (TagKeySource.value() xor 0x6c85).toShort()),
            decode("", (MessageKeySource.value() xor 0x2e2c).toShort().toInt()),
        )
        viewModel.bulkDataLogger.logButtonClicked(
            screenName = RecordId2("").screenName,
            buttonName = PairSensorScreens.decode("", (ButtonKeySource.value() xor 0x2302).toShort()),
        )
    }

    // Shifts each code point by the key plus its position in the string.
    private fun decode(encoded: String, key: Int): String {
        // Sized by UTF-16 length, which is at least the code-point count, so index never overruns.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // With key 5, index 2 and a codec value of 10, the stored code point is fromValue(17).
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint))
            index++
        }
        // Only the first index entries are filled when surrogate pairs are present.
        return String(codePoints, 0, index)
    }
}
