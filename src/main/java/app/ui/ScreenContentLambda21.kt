/*
 * Lets Compose restart CountryOfResidenceScreen by keeping its state, four callbacks and both
 * masks, then replaying them into the same call on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls [CountryOfResidenceScreen] again with the captured arguments when its scope recomposes.
 */
class ScreenContentLambda21(
    val countryOfResidenceViewModelState: DoseConfigTimeState,
    val onSelectedCountryChanged: (String) -> Unit,
    val onNeedHelpClicked: () -> Unit,
    val onDropdownStatusChanged: (Boolean) -> Unit,
    val onContinueClicked: (Any?) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The low bit is ORed into the captured mask before updateChangedFlags adjusts it;
        // defaults passes through unchanged, and the incoming changedFlags is unused.
        CountryOfResidenceScreen(
            countryOfResidenceViewModelState,
            onSelectedCountryChanged,
            onNeedHelpClicked,
            onDropdownStatusChanged,
            onContinueClicked,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
