/*
 * Yields BufferSegment values into the enclosing sequence by handing the account, the processed
 * entries and a new empty deque to yieldSegments.
 */
package app.ui

suspend fun SequenceScope<BufferSegment>.buildEventSequence(account: MediaType2, processedEntries: BufferSegment) {
    val stack = ArrayDeque<BufferSegment>()
    yieldSegments(account, stack, processedEntries, false, true)
}
