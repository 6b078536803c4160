package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

// Posts each emitted alert settings value to the live data hub.
class AlertSettingsCollector4<T>(val liveDataHub: G7CgmCoreLiveDataHub) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        liveDataHub._alertSettingsPersistence.postValue(value as AlertSettingsPersistence)
    }
}
