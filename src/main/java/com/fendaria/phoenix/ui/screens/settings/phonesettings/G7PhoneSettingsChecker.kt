/*
 * Stores two boolean flags as text in a key-value store and exposes each one as observable
 * LiveData, with suspend setters and a single one-off read. Writes save the flag as "true" or
 * "false" text. The observable properties and isFirstSettingValue parse that text back, and any
 * absent value reads as false.
 */
package com.fendaria.phoenix.ui.screens.settings.phonesettings

import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

import app.ui.Keep

@Keep
class G7PhoneSettingsChecker(private val keyValueDAOWrapper: KeyValueDAOWrapper) {
    private val _isG7GuideOpened: LiveData<String> =
        keyValueDAOWrapper.getFlowValue("").asLiveData()
    /**
     * switchMap wraps each emitted string in a fresh MutableLiveData. Observers get the parsed
     * Boolean after postValue dispatches it to the main thread, not synchronously.
     */
    val isG7GuideOpened: LiveData<Boolean> =
        _isG7GuideOpened.switchMap { g7GuideOpened ->
            val data = MutableLiveData<Boolean>()
            // toBoolean returns true only for "true" in any letter case. "yes" gives false, and a
            // null value gives false through the elvis fallback.
            data.postValue(g7GuideOpened?.toBoolean() ?: false)
            data
        }

    private val _isFirstTimeSetting: LiveData<String> =
        keyValueDAOWrapper.getFlowValue("").asLiveData()
    val isFirstTimeSetting: LiveData<Boolean> =
        _isFirstTimeSetting.switchMap { firstTimeSetting ->
            val data = MutableLiveData<Boolean>()
            data.postValue(firstTimeSetting?.toBoolean() ?: false)
            data
        }
    companion object {
        const val SHOW_TOOL_TIP = ""
        const val SETTINGS_FIRST_TIME = ""
    }
    suspend fun setFirstTimeSetting(isFirstTime: Boolean) {
        // The Boolean is stored through toString, so the readers above can parse it back with
        // toBoolean.
        keyValueDAOWrapper.insert(KeyValue("", isFirstTime.toString()))
    }

    suspend fun isFirstSettingValue(): Boolean { //Makes one call to the DB to get the value not observable
        val retrieved = keyValueDAOWrapper.getValue("")
        // A missing row gives null here, and null becomes false.
        return retrieved?.toBoolean()
            ?: false
    }



    /**
     * Observers of isG7GuideOpened see this write only when the store's flow re-emits.
     */
    suspend fun setG7GuideOpened(g7GuideOpened: Boolean) {
        keyValueDAOWrapper.insert(KeyValue("", g7GuideOpened.toString()))
    }



}
