/*
 * Collects the activity's app education progress flow, handing each emitted state to an
 * OrientationLockCollector built for that activity.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

public class AppEducationProgressCollector(public val activity: AppNavigationActivity) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.appEducationProgressUseCase.appEducationProgressStateFlow.collect(
            OrientationLockCollector(activity),
        )
    }
}
