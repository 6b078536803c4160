package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import app.ui.SessionNote

interface ITransmitterSettingRepository {
    val transmitterSetting: LiveData<SessionNote>
}
