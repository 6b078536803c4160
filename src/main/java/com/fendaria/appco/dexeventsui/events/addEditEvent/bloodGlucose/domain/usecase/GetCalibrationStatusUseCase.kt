/*
 * Chooses the calibration status content to show: either a text from the event config's string
 * record, or EmptyStateObject2. The checks run in a fixed order. App time off wins first, then an
 * in-progress calibration, and only after that the live CGM system state. EmptyStateObject2 is
 * returned only when the system is Operational, has a non-null session and a nominal transmitter.
 * Every other case ends with fallbackText.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase

import app.ui.EmptyStateObject2
import app.ui.StableBase
import app.ui.TextResource
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState

class GetCalibrationStatusUseCase(
    private val cgmSystemService: ICgmSystemService,
    private val appCoEventConfig: IAppCoEventConfig
) {
    operator fun invoke(): StableBase {
        val strings = appCoEventConfig.eventsContentStringCollection.configRecord

        return when {
            appCoEventConfig.isAppTimeOff -> {
                TextResource(strings.primaryText)
            }
            appCoEventConfig.calibrationStatus.value == CalibrationState.IN_PROGRESS -> {
                TextResource(strings.sortOrder)
            }
            else -> {
                val localSystemState = cgmSystemService.getLocalSystemState()
                if (localSystemState is CgmSystemState.Operational) {
                    val txState = localSystemState.operationalState.txState
                    val txSession = txState.txSessionState
                    if (txSession != null && txState.isNominal()) {
                        TxState.Paired(txSession)
                        // This return leaves invoke straight from inside the when branch, so the
                        // fallbackText line below is skipped.
                        return EmptyStateObject2
                    }
                }
                TextResource(strings.fallbackText)
            }
        }
    }
}
