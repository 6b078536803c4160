package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel

/**
 * Action invoked on back press.
 *
 * @param viewModel ViewModel for the Spike Detail screen.
 * @param addComment Callback receiving a string when there are no unsaved changes.
 * @param finishActivity Callback invoked after [addComment].
 */
internal class BackPressedAction(
    private val viewModel: SpikeDetailViewModel,
    private val addComment: (String) -> Unit,
    private val finishActivity: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
        if (!viewModel.hasUnsavedChanges()) {
            // Argument is stored encoded and decoded character by character
            val seed = (ShiftSource.value() xor 0x6407).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val codec = CharCodec.forChar(c)
                var value = codec.toValue(c)
                val key = KeyTable.data[count % KeyTable.data.size]
                val doubled = seed + seed
                val offset = (doubled and count) + (doubled or count)
                var sum = offset.inv() and key.toInt() or (key.toInt().inv() and offset)
                // Adds value to sum without the + operator
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codePoints[count] = codec.fromValue(sum)
                count++
            }
            addComment(String(codePoints, 0, count))
            finishActivity()
        }
    }
}
