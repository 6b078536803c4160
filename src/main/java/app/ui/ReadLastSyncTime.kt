/*
 * Adds a no-argument overload that delegates to readLastSyncTime with a null argument.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

public suspend fun PenKeyValueRepository.readLastSyncTime(): Any? {
    return readLastSyncTime(null)
}
