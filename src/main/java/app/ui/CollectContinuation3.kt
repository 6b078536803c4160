/*
 * Collects the combined flow and discards every value; the call suspends until collection ends.
 */
package app.ui

internal final class CollectContinuation3(private val flow: CombinedFlow5) {
    public final suspend fun invokeSuspend(): Any = flow.collect({ unused ->
        null
    })

}
