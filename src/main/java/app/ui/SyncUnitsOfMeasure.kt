/*
 * Suspending extension that reads the units of measure from userKeyValueRepository and hands them
 * to appEnvironmentConfig.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

suspend fun G7CgmCoreLiveDataHub.syncUnitsOfMeasure() {
    appEnvironmentConfig.setUnitsOfMeasureWithPersistence(
        userKeyValueRepository.getUnitsOfMeasure()
    )
}
