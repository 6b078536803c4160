/*
 * Compose lambda that holds every argument of a ContentScreen call and repeats the call with the
 * Composer it is given; the suppression permits calling the runtime-internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContent10(

    private val modifier: Modifier,

    private val title: String,

    private val style: Int,

    private val enabled: Boolean,

    private val insets: WindowInsets,

    private val onSelected: (PickerType?) -> Unit,

    private val onBack: () -> Unit,

    private val onCancel: () -> Unit,

    private val changed: Int,

    private val mask: Int,

    ) : (Composer, Int) -> Unit {



    override fun invoke(composer: Composer, flags: Int) {

        // The changed bits are forced odd: changed + 1 - (changed and 1) maps 4 to 5 and leaves 5
        // as 5; the incoming flags argument is ignored.
        ScreenHelpers2.ContentScreen(
            modifier,
            title,
            style,
            enabled,
            insets,
            onSelected,
            onBack,
            onCancel,
            composer,
            updateChangedFlags(changed + 1 - (changed and 1)),
            mask
        )
    }
}
