package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.ui.uiutils.temp.GlucoseScreenMediator

class GlucoseUpdateLambda(
    val mediator: GlucoseScreenMediator,
    val data: MediatorLiveData<Any>
): (AlertSettingsPersistence) -> Unit {

    // Re-runs the mediator's glucose state update whenever alert settings are emitted.
    override fun invoke(persistence: AlertSettingsPersistence) {
        GlucoseScreenMediator.`glucoseStateMediator$lambda$5$update`(mediator, data)
    }
}
