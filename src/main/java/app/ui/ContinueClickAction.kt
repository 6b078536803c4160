/*
 * Click handler that logs the Continue action against the current navigation controller and then
 * calls the view model's continue handler. The log call comes first, so it runs before any
 * navigation that continuing triggers.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

class ContinueClickAction(val iG7PensSelectNovoPenTypeViewModel: IG7PensSelectNovoPenTypeViewModel, val navController: NavController): Function0<Unit> {
    override fun invoke() {
        iG7PensSelectNovoPenTypeViewModel.logNavId(navController, ButtonAction.Continue)
        iG7PensSelectNovoPenTypeViewModel.onContinueClick()
    }
}
