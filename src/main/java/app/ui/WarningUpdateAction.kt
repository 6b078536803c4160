/*
 * On each call, passes the stored view model and MediatorLiveData to a static warning-update
 * helper of GlucoseScreenViewModel.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class WarningUpdateAction(
    @JvmField val viewModel: GlucoseScreenViewModel,
    @JvmField val liveData: MediatorLiveData<*>
) : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {
        GlucoseScreenViewModel.`showWarning$lambda$18$update$14`(this.viewModel, this.liveData)
    }
}
