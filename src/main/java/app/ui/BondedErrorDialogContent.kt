/*
 * Renders this fragment's error dialog text, pairing a navigate-up action for the fragment with
 * the description text from its view model.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensIsBondedNovoOrLillyErrorDialogFragment

@Composable
public fun BondedErrorDialogContent(fragment:G7PensIsBondedNovoOrLillyErrorDialogFragment) {
    ErrorDialogText(NavigateUpAction24(fragment),fragment.viewModel.getTextDescription)

}
