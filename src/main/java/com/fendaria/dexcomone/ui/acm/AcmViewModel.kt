package com.fendaria.dexcomone.ui.acm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AcmCheckAppCompatLambda
import app.ui.NavigationViewModel
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import com.fendaria.dexcomone.persistence.AppCompatRepository.AcmDisplayState
import com.fendaria.dexcomone.persistence.IAppCompatRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * The state of the app-compatibility (ACM) screen: the last compatibility result of [acmRepo], the buttons it
 * offers (update the app, more information, continue to the app), and the retry screen when the check failed.
 */
class AcmViewModel(
    val acmRepo: IAppCompatRepository,
    bulkDataLogger: IBulkDataLogger
) : NavigationViewModel(bulkDataLogger) {

    /** The result of the last compatibility check. */
    var acmResult: AcmDisplayState = AcmDisplayState(isError = false, environmentId = "")

    val title: LiveData<String> = MutableLiveData()
    val acmMessage = MutableLiveData<String>()
    val updateAppButtonVisible = MutableLiveData(false)
    val moreInfoLinkVisible = MutableLiveData(false)
    val continueToAppButtonVisible = MutableLiveData(false)

    /** The error of a check that failed, shown on the retry screen. */
    @JvmField
    var acmErrorDescription: String? = null

    @JvmField
    val _retryScreenVisible = MutableLiveData(false)
    val retryScreenVisible: LiveData<Boolean> = _retryScreenVisible

    @JvmField
    val _retrying = MutableLiveData(false)
    val retrying: LiveData<Boolean> = _retrying

    /** A link to open: more information, or the app store for the update. */
    val _url = MutableLiveData<String?>()
    val url: LiveData<String?> = _url

    val _updateAppClicked = MutableLiveData(false)
    val updateAppClicked: LiveData<Boolean> = _updateAppClicked

    val _acknowledged = MutableLiveData(false)
    val acknowledged: LiveData<Boolean> = _acknowledged

    init {
        launchCoroutine(AcmCheckAppCompatLambda(this))
    }

    /** Checks the compatibility again and shows its result, or the retry screen when it could not be checked. */
    suspend fun checkAppCompat() {
        val result = acmRepo.checkCompatibility()
        acmResult = result
        acmErrorDescription = result.errorMessage
        acmMessage.postValue(result.festivalMessage.orEmpty())
        updateAppButtonVisible.postValue(!result.appStoreUrl.isNullOrEmpty())
        moreInfoLinkVisible.postValue(!result.moreInfoUrl.isNullOrEmpty())
        continueToAppButtonVisible.postValue(
            !result.isError && result.environmentValidity != EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT
        )
        _retryScreenVisible.postValue(result.isError)
        _retrying.postValue(false)
    }
}
