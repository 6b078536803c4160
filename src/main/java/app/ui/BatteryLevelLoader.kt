/*
 * Reads the battery level once from the settings session, logs any error, then hands the single
 * resulting value to a collector.
 */
package app.ui

import kotlinx.coroutines.rx2.asFlow

class BatteryLevelLoader(
    private val settings: PenManager2
) {
    suspend operator fun invoke() {
        val flow = settings.session()
            .retrieveBatteryLevel()
            .doOnError(ErrorLogAction3(settings))
            .firstOrError()
            .asFlow()
        flow.collect(ResultCollector2(settings))
    }
}
