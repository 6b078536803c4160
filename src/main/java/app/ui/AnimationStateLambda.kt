/*
 * Exposes the scan view model's animation state resource as a no-argument function that reads the
 * current value on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

class AnimationStateLambda(private val fragment: G7PensReadyToScanNovoPenHostDialogFragment) : Function0<Any?> {
    override fun invoke(): Any? = fragment.scanViewModel.getAnimationStateResource.stateResource
}
