package app.ui

import kotlinx.coroutines.CoroutineScope

// Reports a screen name when the sensor code of the route arguments is enabled
class ScreenNameReporter2(
    private val routeArgs: RouteArgs,
    private val onScreenName: (String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if ((routeArgs as RouteArgsImpl).sensorCode.enabled) {
            onScreenName(TrackedScreen().screenName)
        }
    }
}
