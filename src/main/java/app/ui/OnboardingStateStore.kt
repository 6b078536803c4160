/*
 * Keeps onboarding and pen-setup flags as "true"/"false" strings, mostly in the key-value DAO and
 * partly in the settings service. Each setter writes value.toString() under a fixed key. Suspend
 * getters read one value once, while LiveData getters follow the DAO's flow and emit on every
 * change. Every read parses with toBoolean, so a missing or non-boolean value falls back to a
 * default. Two fields hold state only in memory for the life of this instance, and are lost when
 * it is recreated.
 */
package app.ui

import android.content.Context
import android.nfc.NfcAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnboardingStateStore(
    private val context: Context,
    private val keyValueDao: KeyValueDAOWrapper,
    private val settingsService: ISettingsService,
) : G7PenOnboardingChecker {
    companion object {
        const val keyOne = ""
        const val keyTwo = ""
        const val keyThree = ""
        const val keyFour = ""
        const val keyFive = ""
        const val keySix = ""
        const val keySeven = ""
    }

    /**
     * Only the setter below changes this, and it is never persisted, so a new instance starts with
     * null.
     */
    private var dataConsentsPreviousScreen: ConsentStep? = null
    private var isOnboardingFlow = false

    override fun didUserStartOnboardingLiveData(): LiveData<Boolean> {
        // Unlike the other readers, a missing value maps to true here. Each emission is wrapped in
        // a new MutableLiveData, so observers see one value per flow update.
        return keyValueDao.getFlowValue(keyFive).asLiveData().switchMap { value: String? ->
            val res = value?.toBoolean() ?: true
            MutableLiveData(res)
        }
    }
    /**
     * toBoolean ignores case, so "TRUE" reads as true, while null or "yes" read as false.
     */
    override suspend fun didUserStartedOnboarding(): Boolean = keyValueDao.getValue(keyOne)?.toBoolean() ?: false


    override suspend fun enableInsulinSummary(value: Boolean) {
        keyValueDao.insert(KeyValue(keyTwo, value.toString()))
    }

    override fun getDataConsentsPreviousScreen(): ConsentStep? {
        return dataConsentsPreviousScreen
    }

    override suspend fun getHasPenPairedBefore(): Boolean = keyValueDao.getValue(keyThree)?.toBoolean() ?: false

    override suspend fun getInsulinSummaryStatus(): Boolean {
        return settingsService.getKeyValue(keyFour)?.toBoolean() ?: false
    }

    /**
     * The same DAO key feeds shouldShowInsulinBadgeAsFlow, so the two LiveData streams always emit
     * the same values.
     */
    override fun getInsulinSummaryStatusLiveData(): LiveData<Boolean> = keyValueDao.getFlowValue(keyTwo).mapToBoolean().asLiveData()

    override suspend fun hasFirstPenEverBeenConnected(): Boolean = settingsService.getKeyValue(keySix)?.toBoolean() ?: false

    override fun hasSetupCompleted(): LiveData<Boolean> {
        return keyValueDao.getFlowValue(keySeven).asLiveData().switchMap { value: String? ->
            MutableLiveData(value?.toBoolean() ?: false)
        }
    }

    override fun hasUserAcceptedPrimeDetectionTooltip(): LiveData<Boolean> {
        return keyValueDao.getFlowValue(keyOne).asLiveData().switchMap { value: String? ->
            MutableLiveData(value?.toBoolean() ?: false)
        }
    }

    /**
     * Gives the same null-to-false parsing as the switchMap readers, but as a flow operator
     * applied before asLiveData.
     */
    private fun Flow<String?>.mapToBoolean() = map { value -> value?.toBoolean() ?: false }

    /**
     * getDefaultAdapter returns null on devices without NFC hardware, which yields false.
     */
    override fun isNfcEnabled(): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled ?: false

    /**
     * True whenever the hardware exists, even if the user has turned NFC off.
     */
    override fun isNfcSupported(): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    override fun isOnboardingFlow(): Boolean {
        return isOnboardingFlow
    }

    override fun setDataConsentsPreviousScreen(consentStep: ConsentStep) {
        dataConsentsPreviousScreen = consentStep
    }

    override suspend fun setFirstPenConnected(value: Boolean) {
        settingsService.setKeyValue(value, keySix)
    }

    override fun setIsOnboardingFlow(value: Boolean) {
        this.isOnboardingFlow = value
    }

    override suspend fun setPenPairedBefore(value: Boolean) {
        keyValueDao.insert(KeyValue(keyThree, value.toString()))
    }

    override suspend fun setPrimeDetectionTooltip(value: Boolean) =
        keyValueDao.insert(KeyValue(keySix, value.toString()))

    override suspend fun setSetupCompleted(value: Boolean) =
        keyValueDao.insert(KeyValue(keySeven, value.toString()))

    override suspend fun setUserStatus(userStatus: PenUserStatus) {
        // Every status except the one at ordinal 4 stores the same value
        val statusValue = ""
        // The branch depends on enum ordinals, so reordering PenUserStatus entries changes which
        // status takes the ordinal-4 branch. An ordinal of 6 or more throws
        // NoWhenBranchMatchedException.
        when (userStatus.ordinal) {
            4 -> keyValueDao.insert(KeyValue(keyFour, ""))
            3, 2, 1, 0, 5 -> keyValueDao.insert(KeyValue(keyFour, statusValue))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun shouldShowInsulinBadgeAsFlow(): LiveData<Boolean> = keyValueDao.getFlowValue(keyTwo).mapToBoolean().asLiveData()

    override suspend fun updateShowInsulinDoseLogBadge(value: Boolean) {
        keyValueDao.insert(KeyValue(keyTwo, value.toString()))
    }

    /**
     * Lets callers read and write keys directly, without the boolean parsing and defaults this
     * class applies.
     */
    fun getKeyValueDao() = keyValueDao

}
