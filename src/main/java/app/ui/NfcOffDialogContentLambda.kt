/*
 * Composable wrapper that, when invoked, renders the captured fragment's DialogContent, so callers
 * need only this object to draw it.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffDialogFragment

class NfcOffDialogContentLambda(
    val fragment: G7PensNFCIsOffDialogFragment,
) {
    @Composable
    operator fun invoke() {
        fragment.DialogContent()
    }
}
