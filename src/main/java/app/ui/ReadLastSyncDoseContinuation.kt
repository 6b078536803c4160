/*
 * Wraps the pen repository read of the last synced dose sequence number, passing null as its
 * argument.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

public class ReadLastSyncDoseContinuation(
   private val repository: PenKeyValueRepository,
) {
   public suspend fun readLastSyncDose() =
      repository.readLastSyncDoseSequenceNumber(null)
}
