package com.fendaria.coresdk.g7txkit.txstatemanager

/**
 * Removes the pairing from within a suspending context.
 */
internal suspend fun G7TxStateManager.resumeRemovePairing() = removePairing()
