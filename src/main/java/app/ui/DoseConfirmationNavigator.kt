/*
 * Adapts the confirmation fragment into an (Int) -> Unit callback that passes each destination to
 * the fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment

internal class DoseConfirmationNavigator constructor(
    private val fragment: G7PensSyncDosesBasicConfirmationFragment
) : (Int) -> Unit {
    override fun invoke(destination: Int) {
        fragment.navigateTo(destination)
    }
}
