/*
 * Exposes a suspend call that returns the source's termination-truncation flag unchanged.
 */
package app.ui

class TruncationContinuation(private val source: TerminationTruncationSource) {

    suspend operator fun invoke(): Boolean {
        return source.getIsInTerminationTruncation()
    }
}
