/*
 * A base view model for a single alert's settings screen, exposing the enabled state, the
 * sound/vibrate text and the quiet-mode text to data binding. At construction it blocks to read
 * the profile's persisted settings once, and derives the initial switch state from them. The
 * repository flows are turned into LiveData, so later changes to the settings or quiet modes reach
 * the screen. Toggling the switch saves through the subclass first, and only then updates the
 * bound property.
 */
package app.ui

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

abstract class AbstractAlertViewModel(
    val resourceProvider: ResourceProvider,
    val userAlertsRepository: UserAlertsRepository,
    val quietModesRepository: IQuietModesRecordRepository,
    val alertProfileType: AlertProfileType,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    var initialAlertSettings: AlertSettingsPersistence = DefaultAlertSettingsFactory().settingsPersistence

    init {
        // Load the persisted settings for this profile before the derived state is built
        runBlocking {
            // first() takes only the current emission and then stops collecting, and runBlocking
            // holds the constructing thread until that value arrives.
            initialAlertSettings = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).first()
        }
    }

    abstract val alertType: AlertTypes

    abstract val alertLabel: String

    abstract val alertDescription: String

    abstract fun getAlertLevel(settings: AlertSettingsPersistence) : Mgdl

    abstract fun onClickAlertLevel()

    abstract val alertLevelText: LiveData<String>

    abstract val isRisingOrFalling: LiveData<Boolean>

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this reads the
     * settings loaded in init. If it were moved above the init block, it would read the factory
     * default instead.
     */
    var _alertEnabled = getAlertEnabledState(initialAlertSettings)

    /**
     * Being Bindable lets notifyPropertyChanged(BR.alertEnabled) refresh the views bound to this
     * getter.
     */
    @get:Bindable
    val alertEnabled: Boolean
        get() = _alertEnabled

    abstract fun isRising() : Boolean

    abstract fun getAlertEnabledState(alertSettings : AlertSettingsPersistence) : Boolean

    abstract fun onClickSoundVibrateView(view: View)

    abstract suspend fun saveSettings(enabled : Boolean)

    /**
     * Each settings emission produces a fresh MutableLiveData whose value is set with postValue,
     * so observers receive it asynchronously rather than within the emission itself.
     */
    val alertEnabledUpdate : LiveData<Boolean> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType)
            .asLiveData()
            .switchMap { alertSettings ->
                val alertEnabled = MutableLiveData<Boolean>()
                alertEnabled.postValue(getAlertEnabledState(alertSettings))
                alertEnabled
            }

    abstract val riseOrFallRate: String

    abstract val risingFallingAlertLevelDescription: String

    abstract val riseAlertDescription: LiveData<String>

    abstract fun onNotificationOptionChange(trend: TrendArrow)

    val oneArrowRiseLevelOption = resourceProvider.getOneArrowRiseLevelOption()

    val twoArrowRiseLevelOption = resourceProvider.getTwoArrowRiseLevelOption()

    private val quietModesText : LiveData<String> =
        quietModesRepository.getQuietModesSettingsFlowData()
            .asLiveData()
            .map { quietModes ->
                QuietModesTextFormatter.formatQuietModes(quietModes, resourceProvider)
            }

    private val alertSoundVibrateText: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType)
            .asLiveData()
            .switchMap { alertSettings ->
                val trend = when (alertType) {
                    AlertTypes.FallingFast ->
                        alertSettings.fallingFastAlertSetting
                    AlertTypes.RisingFast ->
                        alertSettings.risingFastAlertSetting
                    else ->
                        AlertSetting(false)
                }

                val alertText = resourceProvider.getAlertSoundVibrateText(trend.soundSetting)

                MutableLiveData<String>(alertText)
            }

    abstract fun getOneArrowDescription(): String

    abstract fun getTwoArrowDescription(): String

    suspend fun getQuietModesSettings() : QuietModesSettings? = quietModesRepository.getQuietModesSettings()

    var alertMediatorText = SoundSettingStub(quietModesText, alertSoundVibrateText)

    /**
     * The checked flag is logged as the text "true" or "false".
     */
    fun logAlertSwitch(view: View, checked: Boolean) {
        logUiControlPress(view, checked.toString())
    }

    fun setAlertEnabled(newState: Boolean) {
        // When the requested state already matches, nothing is saved and no notification fires.
        if (newState != _alertEnabled) {
            launchCoroutine {
                // The field and the binding change only after saveSettings returns. If it throws,
                // the remaining lines of the block are skipped and the old state stays shown.
                saveSettings(newState)
                _alertEnabled = newState
                notifyPropertyChanged(BR.alertEnabled)
            }
        }
    }

    fun switchClicked(view: View) {
        // The logged and applied value is the state the switch moves to. For example, when enabled
        // is true, "false" is logged and false is saved.
        logUiControlPress(view, (!alertEnabled).toString())
        setAlertEnabled(!alertEnabled)
    }
}
