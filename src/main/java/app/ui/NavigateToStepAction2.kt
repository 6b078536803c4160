/*
 * Forwards a step number to the navigation method of the pen instructions fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

class NavigateToStepAction2(private val fragment: G7PensFindSpotInstructionsFragment) : (Int) -> Unit {
    override fun invoke(step: Int) = fragment.navigateTo(step)
}
