package com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.ui.ActionIds
import app.ui.BaseViewModel
import app.ui.ExpireQuietModesBanner
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The quiet-modes banner shown on the glucose tab and the alert settings screens while silence-all
 * or vibrate quiet mode runs: its message, icon, button text and visibility, hidden again when the
 * quiet mode's time is up; its button leads to the quiet mode settings.
 */
class QuietModesBannerViewModel(
    val resourceProvider: ResourceProvider,
    val quietModesRepository: IQuietModesRecordRepository,
    val timeProvider: IFendariaTimeProvider,
    logger: IBulkDataLogger
) : BaseViewModel(logger) {

    val bannerVisibility = MutableLiveData(false)
    val countDownExpired = MutableLiveData(false)
    val bannerMessage = MutableLiveData<String>()
    val bannerImage = MutableLiveData<Drawable?>()
    val bannerButtonText = MutableLiveData<String>()

    var quietModesBannerTimer: CountDownTimer? = null

    /** Shows the banner while a quiet mode runs (the glucose tab asks with [isGlucoseTab] true; the banner is the same). */
    fun observeBannerDisplay(lifecycleOwner: LifecycleOwner, isGlucoseTab: Boolean = false) {
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().observe(lifecycleOwner) { settings ->
            updateBanner(settings)
        }
    }

    fun onButtonClicked() {
        navigateTo(ActionIds.quietModeSettings)
    }

    private fun updateBanner(settings: QuietModesSettings) {
        val now = timeProvider.currentEpochTime
        val silenceEnd = endTime(settings.silenceAllModeQuietModeSettings)
        val vibrateEnd = endTime(settings.vibrateQuietModesSettings)
        val (label, iconId, endTime) = when {
            silenceEnd > now -> Triple(resourceProvider.quietModesSilencedString, R.drawable.ico_bell, silenceEnd)
            vibrateEnd > now -> Triple(resourceProvider.quietModesVibrateString, R.drawable.ico_vibrate, vibrateEnd)
            else -> Triple(null, 0, 0L)
        }
        quietModesBannerTimer?.cancel()
        quietModesBannerTimer = null
        if (label == null) {
            bannerVisibility.postValue(false)
            return
        }
        countDownExpired.postValue(false)
        bannerMessage.postValue(resourceProvider.getString(R.string.quiet_modes_banner_format, label))
        bannerImage.postValue(ContextCompat.getDrawable(resourceProvider.context, iconId))
        bannerButtonText.postValue(resourceProvider.getString(R.string.quiet_modes_banner_label))
        bannerVisibility.postValue(true)
        startExpiryTimer(endTime - now)
    }

    private fun startExpiryTimer(remainingMillis: Long) {
        val expire = ExpireQuietModesBanner(this)
        quietModesBannerTimer = object : CountDownTimer(remainingMillis, remainingMillis) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() = expire()
        }.start()
    }

    private fun endTime(setting: QuietModesSetting): Long =
        if (setting.quietModeTimer > 0) setting.quietModeActivatedTime + setting.quietModeTimer else 0L

    override fun onCleared() {
        quietModesBannerTimer?.cancel()
        quietModesBannerTimer = null
        super.onCleared()
    }
}
