package app.ui

import java.util.concurrent.TimeUnit

class WorkerQueue {
    companion object {
        // Returns true when the node was marked as queued but is no longer linked in the queue.
        fun remove(workerQueue: WorkerQueue, queue: AsyncTimeout): Boolean {
            AsyncTimeout.lock.lock()
            try {
                if (!queue.inQueue) {
                    return false
                }
                queue.inQueue = false
                var prev = AsyncTimeout.head
                while (prev != null) {
                    if (prev.next === queue) {
                        prev.next = queue.next
                        queue.next = null
                        return false
                    }
                    prev = prev.next
                }
                return true
            } finally {
                AsyncTimeout.lock.unlock()
            }
        }
    }

    @Throws(InterruptedException::class)
    fun take(): AsyncTimeout? {
        // Get the next eligible node.
        var node = AsyncTimeout.head!!.next
        if (node == null) {
            var startNanos = System.nanoTime()
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            return if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS)
                AsyncTimeout.head // The idle timeout elapsed.
            else
                null
        }

        var waitNanos = node.remainingNanos(System.nanoTime())

        // The head of the queue hasn't timed out yet. Await that.
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }

        AsyncTimeout.head!!.next = node.next
        node.next = null
        return node
    }
}
