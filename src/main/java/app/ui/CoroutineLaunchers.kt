/*
 * Starts a suspend block as a new coroutine in the given scope and returns its Job.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A context passed here is merged into the scope's own context; if none is passed, the scope's
 * context is used.
 */
fun launch(
  scope: CoroutineScope,
  context: CoroutineContext = scope.coroutineContext,
  function: suspend CoroutineScope.() -> Unit
): Job = scope.launch(context) { function() }
