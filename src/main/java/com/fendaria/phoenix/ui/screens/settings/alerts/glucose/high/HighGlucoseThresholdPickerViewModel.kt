/*
 * Supplies the high glucose alert picker's dialog text and button logging, and passes
 * AlertLevel.High to AlertThresholdBaseViewModel, which handles the threshold work with the
 * injected repositories. Its overrides return the high-level title and footer strings, post the
 * collision messages, and log each cancel or save press before the base class acts.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs

import app.ui.AlertThresholdBaseViewModel
import app.ui.AlertLevel
import app.ui.ButtonName
import app.ui.ScreenName

class HighGlucoseThresholdPickerViewModel(
    persistence: UserAlertsRepository,
    resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    profileType: AlertProfileType,
    override val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    ig7PensRepository: IG7PensRepository,
    g7SharedPrefs: G7SharedPrefs,
) : AlertThresholdBaseViewModel(
    persistence,
    resourceProvider,
    AlertLevel.High,
    bulkDataLogger,
    profileType,
    bulkDataRecordWrapper,
    ig7PensRepository,
    g7SharedPrefs,
) {
    /**
     * The collision message names the high alert, but the current-settings text shows the low
     * alert's threshold. postValue may be called off the main thread, and observers receive only
     * the latest value on the main thread. The !! throws if no low threshold is stored.
     */
    override fun setAlertCollisionMessage(persistence: AlertSettingsPersistence) {
        collisionMessageMutableLiveData.postValue(resourceProvider.getAlertSettingsCollisionMessage(AlertLevel.High))
        currentAlertTextMutableLiveData.postValue(
            resourceProvider.getCurrentAlertSettingsString(
                AlertLevel.Low,
                persistence.lowAlertSetting.threshold!!
            )
        )
    }

    override fun getTitle(): String {
        return resourceProvider.getAlertTitle(AlertLevel.High)
    }

    override fun getFooter(): String {
        return resourceProvider.getAlertDialogDescription(AlertLevel.High)
    }

    override fun cancelClicked() {
        // The press is logged first, so it is recorded whatever the base class then does.
        bulkDataLogger.buttonPress(ScreenName.HighAlertLevel, ButtonName.Cancel)
        super.cancelClicked()
    }

    override fun saveClicked() {
        // Logged before the base save runs, matching the cancel path.
        bulkDataLogger.buttonPress(ScreenName.HighAlertLevel, ButtonName.Save)
        super.saveClicked()
    }
}
