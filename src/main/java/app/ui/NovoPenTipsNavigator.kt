/*
 * Adapts the owning dialog fragment into a function value: each invocation passes its navigation
 * direction straight to the fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensTroubleshootingTipsNovoPenDialogFragment

class NovoPenTipsNavigator(private val owner: G7PensTroubleshootingTipsNovoPenDialogFragment) : Function1<NavigationDirection, Unit> {
    override fun invoke(navDirection: NavigationDirection) {
        owner.navigateTo(navDirection)
    }
}
