/*
 * Wraps a plain action as a suspend CoroutineScope block, the shape that launch accepts.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

fun invokeAction(action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    action.invoke()
}
