package app.ui

import androidx.compose.runtime.Composer

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffDialogFragment

/**
 * NFC Off Dialog Content
 *
 * Composable lambda for NFC off dialog content
 */
class NfcOffDialogContent(
    private val fragment: G7PensNFCIsOffDialogFragment,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NfcOffDialog(
                NfcOffHelpNavigator(fragment),
                G7PensNfcIsOffAction(fragment),
                NfcOffDialogCancelAction(fragment),
                composer,
                changed = 0,
            )
        }
    }
}
