/*
 * Resets an alert's stored count when invoked, but only for alert records whose identifier is
 * count-resettable.
 */
package app.ui

class AlertCountResetCoroutine(
    val alert: AlertKey,
    val coordinator: BulkDataCoordinator,
) {
    suspend operator fun invoke() {
        // Any other alert returns without a reset.
        if (alert !is AlertRecord || !alert.identifier.isCountResettable) return

        val alertIdentifier = alert.identifier.toAlertIdentifier
        coordinator.utils.resetAlertCount(alertIdentifier.name)
    }
}
