/*
 * Wraps a suspend block in a lambda that runs it on the same CoroutineScope receiver.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

fun NotificationCoroutineBlock(value: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = { value.invoke(this) }
