package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class UlsBannerAction(val repository: IGlucoseRepository, val model: GlucoseScreenViewModel, val data: MediatorLiveData<Any>) : Function1<AlertSettingsPersistence, Unit> {
    // Re-evaluates the banner whenever the alert settings change; the settings value itself is not read here.
    override fun invoke(settings: AlertSettingsPersistence) {
        GlucoseScreenViewModel.`showULSBanner$lambda$47$update$41`(repository, model, data)
    }
}
