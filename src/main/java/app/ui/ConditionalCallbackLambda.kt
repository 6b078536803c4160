/*
 * Wraps a plain callback as a suspend step over a coroutine scope, which it ignores; a true
 * suppressed makes it a no-op.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

/** Runs [callback] unless [suppressed] is set. */
@TypeMarker
class ConditionalCallbackLambda(private val suppressed: Boolean, private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!suppressed) {
            callback()
        }
    }
}
