/*
 * Inserts a key-value row through the DAO, then posts false to the state machine's connected-pen
 * conflict flag.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationViewModel

suspend fun BtoTerminationViewModel.clearPenConflict() {
    keyValueDAO.insert(KeyValue("", ""))
    btoStateMachine.hasConnectedPenConflict.postValue(false)
}
