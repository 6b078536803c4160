/*
 * Suspending wrapper that returns the provider's addAlertCount result for a null argument.
 */
package app.ui

class AlertCountContinuation(private val deviceStatusProvider: DeviceStatusProvider) {
    suspend operator fun invoke(): Any? {
        return this.deviceStatusProvider.addAlertCount(null)
    }
}
