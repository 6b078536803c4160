/*
 * A suspend block that, when run in a coroutine scope, sets the callback's alert level to
 * NIGHT_LOW.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class NightLowSuspendLambda(val callback: ScreenCallbacks) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        callback.setAlertLevel(AlertLevel2.NIGHT_LOW);
    }
}
