package com.fendaria.coresdk.cgmkit.health.enums

import com.fendaria.coresdk.cgmkit.health.models.HealthDataStatusSnapshot

/** Health data processing status snapshot. */
sealed class HealthDataStatus(val healthDataStatusSnapshot: HealthDataStatusSnapshot) {

  /** Data sync in progress; holds the snapshot of the last completed sync. */
  data class DataSyncInProgress(val lastCompletedSnapshot: HealthDataStatusSnapshot) :
    HealthDataStatus(lastCompletedSnapshot)

  /** Data sync completed; holds the snapshot of the current completed sync. */
  data class DataSyncCompleted(val currentCompletedSnapshot: HealthDataStatusSnapshot) :
    HealthDataStatus(currentCompletedSnapshot)
}
