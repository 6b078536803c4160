/*
 * Suspending coroutine body that records one alert count for alertName and ignores the scope it
 * receives.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class AddAlertCountCoroutine(
    val logger: BulkDataLoggerImpl,
    val alertName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        logger.bulkDataUtils.addAlertCount(alertName)
    }
}
