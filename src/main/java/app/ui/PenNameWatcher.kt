/*
 * Handles each edit of a pen name field. Validation runs only while the shared flag is set, and
 * every call sets it afterwards, so only the first callback can skip validation. Validation checks
 * the text through the fragment's view model and picks a NameState from that view model's error
 * and warning messages. Accepted text is stored as the device name. Every callback, including the
 * first, then rewrites the name counter.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment
import kotlin.jvm.internal.Ref

class PenNameWatcher(
    private val edited: Ref.BooleanRef,
    private val fragment: G7PensEditDeviceNameFragment
) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (edited.element) {
            val viewModel = fragment.viewModel
            val text = charSequence.toString()
            viewModel.validatePenNameText(text)
            // Text is compared after trimming, so " Pen1 " against "Pen1" gives UNCHANGED, but the
            // untrimmed text is the one stored.
            if (text.trim() == viewModel.penName) {
                viewModel._nameState.value = NameState.UNCHANGED
                viewModel._penDeviceName.value = text
            } else if (viewModel.errorMessage.value == null) {
                if (viewModel.warningMessage.value != null) {
                    viewModel._nameState.value = NameState.WARNING
                } else {
                    viewModel._nameState.value = NameState.VALID
                }
                viewModel._penDeviceName.value = text
            } else if (viewModel.errorMessage.value != null) {
                viewModel._nameState.value = NameState.INVALID
            }
        }
        edited.element = true
        val binding = fragment.binding
        // the view model is resolved before the counter text is built
        fragment.viewModel
        // The counter counts untrimmed characters, so surrounding spaces add to the length.
        val length = charSequence.toString().length

        // decode the obfuscated suffix of the counter text
        val salt = (SeedConstants.getSeed() xor 0x7afd).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val decoder = CharDecoder2.forCodePoint(codePoint)
            val value = decoder.decode(codePoint)
            // Each code point is lowered by twice the salt plus its position before being
            // re-encoded.
            codePoints[index] = decoder.encode(value - (salt + salt + index))
            index++
        }

        // The counter shows the length first, then the decoded suffix.
        binding.nameCounter.text = StringBuilder().append(length).append(String(codePoints, 0, index)).toString()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {}
}
