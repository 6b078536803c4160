/*
 * Captures a text input's arguments and flags so the composition can rerun it; each invocation
 * replays the same modifier, value, callback and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextFieldLambda(
    @JvmField val modifier: Modifier,
    @JvmField val value: String,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val label: String,
    @JvmField val changedFlags: Int,
    @JvmField val defaultsFlags: Int
) : (Composer, Int) -> Unit {
    // Restarts the text input with the stored flags, always setting the force bit.
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored, and defaultsFlags pass through unchanged.
        DexComposeWrappers.TextInput(modifier, value, onValueChange, label, composer, updateChangedFlags(changedFlags or 1), defaultsFlags)
    }
}
