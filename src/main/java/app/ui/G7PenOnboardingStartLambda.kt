/*
 * Starts G7 pen onboarding by setting the model's checker user status to RUNNING, then navigating
 * to the onboarding destination.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

class G7PenOnboardingStartLambda(private val model: ConnectionsScreenViewModel) {
    suspend operator fun invoke() {
        val penChecker: G7PenOnboardingChecker = model.g7PenOnboardingChecker
        penChecker.setUserStatus(PenUserStatus.RUNNING)
        model.navigateTo(Destination.G7_PEN_ONBOARDING)
    }
}
