/*
 * Packages a continuation and an exception as a Runnable, so that running it makes the suspended
 * coroutine fail with that exception.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/** Resumes the intercepted [continuation] with [exception]. */
class FailureResumer(private val continuation: Continuation<Unit>, private val exception: Exception) : Runnable {
  override fun run() {
    // Calling intercepted() routes the resumption through the continuation context's dispatcher.
    continuation.intercepted().resumeWithException(exception)
  }
}
