/*
 * Turns a delete callback into a coroutine block that calls it.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

fun deleteEventInnerCoroutine(deleteEvent: () -> Unit): suspend CoroutineScope.() -> Unit =
  {
    deleteEvent()
  }
