/*
 * Recalculates and stores system state, passing the given database error instead of the engine's
 * persistenceError field.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.DBError

internal suspend fun CgmEngine.processPersistenceError(
    dbError: DBError
) =
    recalculateAndSetSystemState({ txStateManager.txState }, bleStateMonitor.bleState, authManager.authStatus, dbError)
