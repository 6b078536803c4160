/*
 * Supplies, as a zero-argument function, the resource id of the fragment's scan view model
 * animation state, read on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

class AnimationResourceProvider(
    val fragment: G7PensReadyToScanNovoPenHostDialogFragment,
) : Function0<Int> {

    override fun invoke(): Int {
        return fragment.scanViewModel.getAnimationStateResource.resourceId
    }
}
