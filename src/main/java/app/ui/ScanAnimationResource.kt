/*
 * Supplies the scan animation's resource id, read from the fragment's scan view model again on
 * every invocation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

class ScanAnimationResource(val receiver: G7PensReadyToScanNovoPenHostDialogFragment) : Function0<Int> {
    override fun invoke(): Int = (receiver
        .scanViewModel.getAnimationStateResource.resourceId)
}
