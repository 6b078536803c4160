/*
 * Seeds a deque with root, then hands each direct child of root to NodeProcessor with the
 * descriptor, includeJoins and dedup turned off.
 */
package app.ui

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope

class TreeWalkSequence(
    private val root: EventKey,
    private val descriptor: Descriptor,
    private val includeJoins: Boolean
) {
    /**
     * As a SequenceScope extension, this runs only inside a sequence builder, and that builder's
     * scope is passed on as this@run.
     */
    suspend fun SequenceScope<EventKey>.run() {
        val pending = ArrayDeque<EventKey>()
        pending.addLast(root)

        for (child in descriptor.children(root)) {
            NodeProcessor.process(
                scope = this@run, 
                chain = descriptor,
                stack = pending,
                current = child,
                joins = includeJoins,
                dedup = false
            )
        }
    }
}
