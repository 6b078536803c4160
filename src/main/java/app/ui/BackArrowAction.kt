/*
 * Handles a back-arrow press by notifying the view model, launching a screen-disappeared logging
 * coroutine through its bulk data logger, and then navigating up.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq.ConnectionCardFAQViewModel

class BackArrowAction(
    private val model: ConnectionCardFAQViewModel,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        model.onBackArrowClicked()
        model.bulkDataLogger.launchCoroutine(ConnectionCardScreenDisappearedLambda(model))
        navController.navigateUp()
    }
}
