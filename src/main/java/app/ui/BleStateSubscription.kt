/*
 * Suspends while feeding the pen session's BLE state stream to a collector built from the same
 * manager.
 */
package app.ui

suspend fun subscribeToBleState(penManager: BlePenManager) {
  BlePenManager.session(penManager).bleStatePublisher.collect(BleStateCollector(penManager))
}
