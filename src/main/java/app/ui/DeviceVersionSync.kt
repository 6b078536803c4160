package app.ui

class DeviceVersionSync(private val logger: BulkDataLoggerImpl) {
    // Stores the current versions on first run, otherwise logs device info when a version changed
    suspend fun sync() {
        val os = logger.bulkDataUtils.osVersion()
        val app = logger.bulkDataUtils.appVersion()
        val currOs = logger.deviceInfoProvider.deviceOsVersion
        val currApp = logger.deviceInfoProvider.appVersion

        if (os.isEmpty() || app.isEmpty()) {
            logger.bulkDataUtils.saveOsVersion(currOs)
            logger.bulkDataUtils.saveAppVersion(currApp)
        } else if (app != currApp || os != currOs) {
            logger.deviceInfo()
        }
    }
}
