/*
 * Supplies the falling-fast alert threshold screen by fixing the generic threshold view model to
 * AlertLevel.FallingFast. Every other constructor dependency is passed unchanged to
 * AlertThresholdBaseViewModel, which holds the shared logic. This subclass only picks the footer
 * and title strings for that level and leaves out the collision message.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs

import app.ui.AlertLevel
import app.ui.AlertThresholdBaseViewModel

class FallingFastGlucoseThresholdViewModel(
    userAlertsRepository: UserAlertsRepository,
    resourceProvider: ResourceProvider,
    interpreterWorkerLogger: IBulkDataLogger,
    alertProfileType: AlertProfileType,
    bulkDataRecordWrapper: IBulkDataRecordWrapper,
    g7PensRepository: IG7PensRepository,
    sharedPrefs: G7SharedPrefs
) : AlertThresholdBaseViewModel(
    userAlertsRepository,
    resourceProvider,
    AlertLevel.FallingFast,
    interpreterWorkerLogger,
    alertProfileType,
    bulkDataRecordWrapper,
    g7PensRepository,
    sharedPrefs
) {

    /**
     * The footer text is the alert dialog description that resourceProvider returns for the
     * falling-fast level.
     */
    override fun getFooter(): String {
        return resourceProvider.getAlertDialogDescription(AlertLevel.FallingFast)
    }

    override fun getTitle(): String {
        return resourceProvider.getAlertTitle(AlertLevel.FallingFast)
    }

    /**
     * The empty body means this alert sets no collision message, whatever alert settings are
     * passed in.
     */
    override fun setAlertCollisionMessage(alertsSettingsPersistence: AlertSettingsPersistence) {
        // no-op
        return
    }

}
