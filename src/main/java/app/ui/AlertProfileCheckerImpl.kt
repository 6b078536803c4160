/*
 * Backs the alert-profile settings screens with observable state. The first-time tooltip flag and
 * the profile-created-dialog flag come from persisted flows turned into LiveData. The profile name
 * and the secondary-details flag live only in memory. Setters write back through the same two
 * stores the flows are read from.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.Mockable
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AlertProfileChecker

@Mockable
open class AlertProfileCheckerImpl(private val keyValueDAOWrapper: KeyValueDAOWrapper, private val glucoseKeyValueRepository: GlucoseKeyValueRepository) : AlertProfileChecker {
    /**
     * Holds in-memory state only, starting as an empty string; nothing here persists it.
     */
    private val alertProfileName = MutableLiveData<String>("")
    override val profileName: LiveData<String> = alertProfileName

    /**
     * Each emitted Boolean is mapped to a new LiveData holding that same value, so observers
     * follow the stored flag.
     */
    override val showAlertProfileFirstTimeTooltip: LiveData<Boolean> = glucoseKeyValueRepository.showAlertProfileFirstTimeTooltip().asLiveData().switchMap { value ->
        when (value) {
            true -> MutableLiveData<Boolean>(true)
            false -> MutableLiveData<Boolean>(false)
        }
    }

    /**
     * The key name is computed once, at construction, from KeySeed.value() mixed with a constant
     * and decoded by TextDecoder. Stored "true" and "false" become Booleans; any other string maps
     * to null, so switchMap emits nothing for it.
     */
    override val showProfileCreatedDialog: LiveData<Boolean> = keyValueDAOWrapper.getFlowValue(
        KeySeed.value().let { seed -> TextDecoder.decode("", ((seed or 0x4bb) and (seed.inv() or 1211.inv())).toShort()) }
    ).asLiveData().switchMap { value ->
        when (value) {
            "true" -> MutableLiveData<Boolean>(true)
            "false" -> MutableLiveData<Boolean>(false)
            else -> null
        }
    }

    override val showSecondaryDetailsPage: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    override suspend fun isAlertProfileFirstTimeTooltip(): Boolean {
        return glucoseKeyValueRepository.isAlertProfileFirstTimeTooltip()
    }

    override suspend fun setAlertProfileFirstTimeTootltip(isFirstTimeTooltip: Boolean) {
        glucoseKeyValueRepository.setAlertProfileFirstTimeTootltip(isFirstTimeTooltip)
    }

    override fun setProfileName(name: String) {
        // postValue lets callers on any thread set the name; observers get it later on the main
        // thread, and several quick posts deliver only the last.
        alertProfileName.postValue(name)
    }

    override suspend fun setShowProfileCreatedDialog(showDialog: Boolean) {
        // Stores the flag as its string form, "true" or "false", under a key decoded by
        // StringDecoder from KeyMask.value().
        keyValueDAOWrapper.insert(
            KeyValue(
                KeyMask.value().let { mask -> StringDecoder.decode("", ((mask or 0x4c32) and (mask.inv() or 19506.inv())).toShort()) },
                showDialog.toString()
            )
        )
    }
}
