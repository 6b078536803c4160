/*
 * Suspending read of the last-sync dose clock start, passing null as its argument.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

internal suspend fun readLastSyncDose(repository: PenKeyValueRepository) =
    repository.readLastSyncDoseInternalClockStart(null)
