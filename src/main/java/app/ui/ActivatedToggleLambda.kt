/*
 * Sets the AcmActivity action button's activated flag to the inverse of the received boolean.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmActivity

internal class ActivatedToggleLambda(private val activity: AcmActivity) : Function1<Boolean, Unit> {

    override fun invoke(curState: Boolean) {
        activity.binding.actionButton.isActivated = !curState
    }
}
