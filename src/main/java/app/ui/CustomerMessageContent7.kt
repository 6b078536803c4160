/*
 * Compose restart block that re-runs CustomerMessageScreen with the captured view model, back
 * callback and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

class CustomerMessageContent7(
    val viewModel: CustomerMessageViewModel,
    val onBack: () -> Unit,
    val changedFlags: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing in 1 sets the force bit so the screen recomposes; the file-level suppression
        // allows this internal helper.
        CustomerMessageScreen(viewModel, onBack, composer, updateChangedFlags(changedFlags or 1), changed1)
    }
}
