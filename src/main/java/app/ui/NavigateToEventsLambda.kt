/*
 * Wraps a dose display view model so that invoking this object asks the model to navigate to the
 * events screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NavigateToEventsLambda(private val model: DoseDisplayViewModel) {
    suspend operator fun invoke() {
        model.navigateTo(ResourceProvider.actionFromLogDoseBottomSheetToEventsScreen)
    }
}
