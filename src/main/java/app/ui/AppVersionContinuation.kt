package app.ui

class AppVersionContinuation(
    private val bulkDataUtils: BulkDataUtilsImpl
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return bulkDataUtils.appVersion()
    }
}
