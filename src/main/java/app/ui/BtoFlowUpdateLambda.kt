/*
 * Adapts a one-argument callback: each call ignores its argument and forwards the stored view
 * model and mediator to a static update function.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class BtoFlowUpdateLambda(
    private val receiver: GlucoseScreenViewModel,
    private val loadingSuccess: MediatorLiveData<*>
) : Function1<Any?, Unit> {
    /**
     * The argument is discarded, so all calls behave the same whatever value they are given.
     */
    override fun invoke(p1: Any?) {
        GlucoseScreenViewModel.`btoFlowEnabled$lambda$64$update$59`(receiver, loadingSuccess)
    }
}
