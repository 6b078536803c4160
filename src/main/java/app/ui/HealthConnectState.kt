package app.ui

/**
 * What the events screens show of Health Connect, as GetHealthConnectStateFlowUseCase emits it: whether
 * Health Connect is available ([HealthConnectStateWithAvailability]), whether the app is linked to it
 * ([HealthConnectStateWithPermissions]), a sync in progress or the time of the last sync, as text
 * ([HealthConnectStateWithSyncInProgress], [HealthConnectStateWithUpdatedStatus]); [InitialHealthConnectState]
 * until the first state arrives.
 */
sealed interface HealthConnectState
