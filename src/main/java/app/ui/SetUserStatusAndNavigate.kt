/*
 * A suspending action that ignores the scope it receives and runs three steps in order: it sets
 * the pen user status to RUNNING, logs the navigation id, then navigates.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensGetStartedDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.CoroutineScope

class SetUserStatusAndNavigate(
    private val viewModel: G7PensGetStartedDialogViewModel,
    private val navController: NavController,
    private val navId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)
        // navId is only logged; the navigation target below is fixed and does not depend on navId.
        viewModel.logNavId(navController, navId)
        viewModel.navigateTo(ResourceProvider.actionFromConnectionsScreenToConsent)
    }
}
