/*
 * Suspending callback that returns the provider's appearing time, which may be null.
 */
package app.ui

class AppearingTimeContinuation(
    private val deviceStatusProvider: DeviceStatusProvider
) : suspend () -> Long? {
    override suspend fun invoke() = deviceStatusProvider.getAppearingTime()
}
