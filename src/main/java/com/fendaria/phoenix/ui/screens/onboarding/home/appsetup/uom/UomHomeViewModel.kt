package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.CoroutineDispatchers
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds79

import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class UomHomeViewModel(
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    val gcsRepository: IGcsRepository,
    val phoneConflictChecker: PhoneConflictChecker
) : ObservableBulkDataLogger(logger) {

    val uomMMolString = resourceProvider.getString(ResourceIds79.COM_FENDARIA_PHOENIX_UI_SCREENS_ONBOARDING_HOME_APPSETUP_UOM_UOM_MMOL_TEXT)
    val uomBothString = resourceProvider.getString(ResourceIds79.COM_FENDARIA_PHOENIX_UI_SCREENS_ONBOARDING_HOME_APPSETUP_UOM_UOM_BOTH_TEXT)

    suspend fun getUomScreen(): Int {
        var gcsFeaturesString = ""

        // Reads the GCS feature text synchronously before choosing the screen
        runBlocking(CoroutineDispatchers.getDefaultContext()) {
            gcsFeaturesString = gcsRepository.getGcsFeatureList()
        }

        phoneConflictChecker.checkPhoneConflicts()

        if (gcsFeaturesString.contains(uomBothString, true)) {
            return ResourceProvider.actionFromUomHomeToSelectUom
        } else {
            val usesMmol = gcsFeaturesString.contains(uomMMolString, true)
            EgvUtil.setUsesMmol(usesMmol)
            return ResourceProvider.actionFromUomHomeToConfirmForcedUom
        }
    }
}
