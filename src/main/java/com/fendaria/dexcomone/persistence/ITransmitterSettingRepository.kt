/*
 * Contract for exposing the current transmitter setting as observable LiveData.
 */
package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import app.ui.TransmitterSetting

interface ITransmitterSettingRepository {
    val transmitterSetting: LiveData<TransmitterSetting>
}
