/*
 * Exposes the core hub's transmitter setting live data and reads its current value, falling back
 * to a default-constructed setting until one is posted.
 */
package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import app.ui.TransmitterSetting
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub

open class TransmitterSettingRepository(

    val hub: CgmCoreLiveDataHub
) : ITransmitterSettingRepository {

    override val transmitterSetting: LiveData<TransmitterSetting> = hub.transmitterSettingLiveData

    fun readTransmitterSetting(): TransmitterSetting = transmitterSetting.value ?: TransmitterSetting()

    /**
     * Writes are discarded, so readers only see values posted through the hub.
     */
    open fun setTransmitterSetting(transmitterSetting: TransmitterSetting) {
        // No-op
    }
}
