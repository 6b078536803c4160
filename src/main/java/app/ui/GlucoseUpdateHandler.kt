/*
 * Callback for a nullable Double that tells the mediator to handle an update from the given live
 * data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.ui.uiutils.temp.GlucoseScreenMediator

internal class GlucoseUpdateHandler(
    private val mediator: GlucoseScreenMediator,
    private val data: MediatorLiveData<Double>
) : (Double?) -> Unit {

    /**
     * The received value is ignored; the mediator is handed the whole live data instead.
     */
    override fun invoke(value: Double?) {
        mediator.handleGlucoseUpdate(data)
    }
}
