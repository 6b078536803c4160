/*
 * Returns a suspend block that reports true once when run.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal fun SetBooleanSuspendLambda(
    onResult: (Boolean) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    onResult(true)
}
