/*
 * Handles a press of the bulk-data button: it logs a press event on the photos view model with a
 * name built at call time, then hides the dialog and marks the action pending.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

internal class BulkDataPressAction(
    private val model: PhotosViewModel,
    private val showDialog: MutableState<Boolean>,
    private val isPending: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Argument is decoded at runtime from the stored code points
        val offset = (KeySeed.value() xor 0x5137).toShort()
        val shift = (KeySeed.value() xor 0x7a98).toShort()
        val encoded = ";[aYgWAX^b\\"
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val transform = CharTransform.forCodePoint(codePoint)
            // Each code point is mapped through its CharTransform using the two KeySeed-derived
            // values plus its index, so the same input character can map differently at different
            // positions.
            codePoints[count] = transform.fromOffset(offset + count + transform.toOffset(codePoint) + shift)
            count++
        }
        model.logBulkDataButtonPressEvent(
            String(codePoints, 0, count),
        )
        showDialog.value = false
        isPending.value = true
    }
}
