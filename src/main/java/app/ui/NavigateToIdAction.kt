/*
 * Turns a confirm-new-doses fragment into an Int callback that forwards each destination ID to the
 * fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment

class NavigateToIdAction(
    @JvmField val fragment: G7PensSyncDosesConfirmNewDosesFragment
) : Function1<Int, Unit> {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(destinationId)
    }

}
