/*
 * Stores the arguments of one CustomerMessageScreen call so that a Composer can later invoke the
 * screen again with them. The file-wide suppression lets the code call the internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

/**
 * The changed flags always have bit 0 set before they go to updateChangedFlags. For example, a
 * captured value of 6 becomes 7.
 */
class CustomerMessageScreenLambda2(
        private val model: CustomerMessageViewModel,
        private val onAction: () -> Unit,
        private val onClose: () -> Unit,
        private val config: ConfigValues2,
        private val changed: Int
) : Function2<Composer, Int, Unit> {
    // Restarts the screen with the recorded change flags, forcing the lowest bit
    override fun invoke(composer: Composer, flags: Int) =
            CustomerMessageScreen(model, onAction, onClose, config, composer, updateChangedFlags(changed or 1))
}
