/*
 * Runs the spike detail screen's back action by first notifying the view model. When no unsaved
 * changes remain, it builds a message string and passes it to onBlocked before navigating back.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel

class SpikeDetailBackHandler(
    val viewModel: SpikeDetailViewModel,
    val onBlocked: (String) -> Unit,
    val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
        if (!viewModel.hasUnsavedChanges()) {
            // The argument is kept encoded and rebuilt code point by code point
            val baseShift = (StringKey.get() xor 0x5039).toShort()
            val extraShift = (StringKey.get() xor 0x3EE9).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var count = 0
            while (iterator.hasNextCodePoint()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Each output code point is the decoded input shifted by both key-derived offsets
                // plus its index.
                codePoints[count] = codec.encode(baseShift + count + decoded + extraShift)
                count++
            }
            onBlocked(String(codePoints, 0, count))
        }
        // Runs in both cases, so calling onBlocked never replaces the back navigation.
        onBack()
    }
}
