/*
 * Suspend lambda that returns the provider's app version when invoked.
 */
package app.ui

class AppVersionContinuation(
    private val bulkDataUtils: bulkdata.DeviceStatusProvider
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return bulkDataUtils.appVersion()
    }
}
