package app.ui

/**
 * Collects the pen's BLE connection state and hands each update to a [BleStateCollector].
 */
suspend fun FollowerSyncCoordinator.observeBleConnectionState() {
    penStateRepository.bleStatePublisher.collect(BleStateCollector(this))
}
