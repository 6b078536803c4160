/*
 * Pairs a BaseGlideHolder built with null with a not-yet-completed deferred IntPair3 result.
 */
package app.ui

import kotlinx.coroutines.CompletableDeferred

internal class DeferredResultHolder : BaseGlideHolder(null) {
    val result: CompletableDeferred<IntPair3> = CompletableDeferred()
}
