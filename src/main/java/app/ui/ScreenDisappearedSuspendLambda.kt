/*
 * Suspend callback that reports the given screen name and type as disappeared through the health
 * systems view model's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

import kotlinx.coroutines.CoroutineScope

class ScreenDisappearedSuspendLambda(
    private val model: HealthSystemsViewModel,
    private val screenName: ScreenName,
    private val screenType: ScreenType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.bulkDataLogger.screenDisappeared(
            screenName,
            screenType
        )
    }
}
