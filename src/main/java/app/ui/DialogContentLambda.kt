/*
 * Compose content lambda that draws an error card whose dismiss action is bound to the given
 * dialog fragment, and skips drawing while the composer reports nothing to recompose.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNfcNotAvailableErrorDialogFragment

class DialogContentLambda(val fragment: G7PensNfcNotAvailableErrorDialogFragment) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DexWidgetScreens.ErrorCard(NfcErrorDismissAction(fragment), composer, 0, 0)
        }
    }
}
