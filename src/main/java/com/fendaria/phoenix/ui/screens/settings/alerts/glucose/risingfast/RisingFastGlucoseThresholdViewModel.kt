/*
 * Backs the rising-fast glucose threshold picker. It passes its injected dependencies and
 * AlertLevel.RisingFast on to AlertThresholdBaseViewModel, and adds only the text specific to this
 * level. It also overrides the collision-message hook with an empty body.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast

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
import app.ui.MarkerAnnotation

@MarkerAnnotation
class RisingFastGlucoseThresholdViewModel(
    userAlertsRepository: UserAlertsRepository,
    resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    alertProfileType: AlertProfileType,
    bulkDataRecordWrapper: IBulkDataRecordWrapper,
    g7PensRepository: IG7PensRepository,
    g7SharedPrefs: G7SharedPrefs,
) : AlertThresholdBaseViewModel(
    userAlertsRepository,
    resourceProvider,
    AlertLevel.RisingFast,
    bulkDataLogger,
    alertProfileType,
    bulkDataRecordWrapper,
    g7PensRepository,
    g7SharedPrefs,
) {
    /**
     * The body is empty, so no collision message is set from the persistence for this level.
     */
    override fun setAlertCollisionMessage(persistence: AlertSettingsPersistence) {}

    /**
     * The footer and title both come from ResourceProvider, keyed by AlertLevel.RisingFast, the
     * same level given to the base constructor.
     */
    override fun getFooter(): String {
        return resourceProvider.getAlertDialogDescription(AlertLevel.RisingFast)
    }

    override fun getTitle(): String {
        return resourceProvider.getAlertTitle(AlertLevel.RisingFast)
    }
}
