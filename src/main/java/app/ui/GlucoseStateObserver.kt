/*
 * Observer of a nullable Boolean that refreshes the glucose screen's combined LiveData on each
 * emission.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.ui.uiutils.temp.GlucoseScreenMediator

class GlucoseStateObserver(
    private val mediator: GlucoseScreenMediator,
    private val data: MediatorLiveData<Any?>,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        // The emitted value is ignored, so true, false and null trigger the same update.
        GlucoseScreenMediator.`glucoseStateMediator$lambda$5$update`(mediator, data)
    }
}
