/*
 * Suspend action that navigates from the G7 pens overview to the insulin type selection screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NavigateToInsulinTypeSelection(
  private val model: G7PensOverviewNovoPenViewModel,
) : suspend () -> Unit {
  override suspend fun invoke() {
    model.g7PenNavigationResource
    // The target is the fixed action from the resource provider.
    model.navigateTo(ResourceProvider.actionFromG7PensOverviewNovoPenToReadyToSelectInsulinTypeFragment)
  }
}
