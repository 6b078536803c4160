package com.fendaria.phoenix.util

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import app.ui.AlertDefaults
import app.ui.DefaultAlertSettingsFactory

/**
 * Update preferred unit of measure, also update alerts units and thresholds
 */
class UpdateUnitOfMeasure(
    private val userKeyValueRepository: UserKeyValueRepository,
    private val userAlertsRepository: UserAlertsRepository,
    private val alertSettingsFactory: IAlertSettingsFactory
) {
    /**
     * updates alert units and thresholds based on mg/dL and mmol/L preference
     */
    suspend fun updateUOM() {
        if (!EgvUtil.usesMmol()) {
            // if app doesn't use mmol, never sync alert units and thresholds, just update UOM and exit
            userKeyValueRepository.setAppUsesMmol("")
            return
        }

        // update mg/dL or mmol/L display and check if alert settings should be updated
        userKeyValueRepository.setAppUsesMmol("")
        if (userKeyValueRepository.hasAlertSettingsSynced()) {
            return
        }

        // update alerts units to mmol
        if (alertSettingsFactory is DefaultAlertSettingsFactory) {
            alertSettingsFactory.settingsPersistence = AlertSettingsPersistence(
                usesMmol = true,
                alertSettingsDefaults = AlertDefaults.defaultAlertSettings(usesMmol = true)
            )
        }
        alertSettingsFactory.createAndPersistDefaultAlertSettings(userAlertsRepository)
    }
}
