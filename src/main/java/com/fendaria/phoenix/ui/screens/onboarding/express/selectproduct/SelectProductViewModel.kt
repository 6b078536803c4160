/*
 * Logs the choose-sensor screen's button presses to the bulk data logger, and on Next passes the
 * chosen sensor type to sensorConfigInfo.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.selectproduct

import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.SensorType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.util.SensorConfigInfo

@InjectableViewModel
class SelectProductViewModel(logger: IBulkDataLogger, @JvmField val sensorConfigInfo: SensorConfigInfo) :
    ObservableBulkDataLogger(
        logger
    ) {

    /**
     * Only logs the press and keeps no selection, so the type that is applied comes from the
     * caller of setUserSelectionSensorType.
     */
    fun onG7TenDaySelected() {
        bulkDataLogger.buttonPress(ScreenName.OnboardingChooseSensor, ButtonAction.G7)
    }

    fun onG7FifteenDaySelected() {
        bulkDataLogger.buttonPress(ScreenName.OnboardingChooseSensor, ButtonAction.G715Day)
    }

    /**
     * Logs the Next press before handing the type to sensorConfigInfo.
     */
    fun setUserSelectionSensorType(sensorType: SensorType) {
        bulkDataLogger.buttonPress(ScreenName.OnboardingChooseSensor, ButtonAction.Next)
        sensorConfigInfo.setUserSelectionSensorType(sensorType)
    }
}
