/*
 * Flushes a closed, idle StateLock while holding its monitor. The header is written first, then
 * compaction runs if it is needed, and each step handles its own IOException.
 */
package app.ui

import java.io.IOException

class CacheFlushAction(
    private val lock: StateLock
) {

    operator fun invoke() {
        synchronized(lock) {
            if (!lock.closed) return
            if (lock.inFlight) return

            try {
                lock.writeHeader()
            } catch (e: IOException) {
                // A failed header write only marks the lock dirty, so compaction is still
                // attempted.
                lock.dirty = true
            }

            try {
                if (lock.needsCompaction()) {
                    lock.compact()
                }
            } catch (e: IOException) {
                lock.hasError = true
                lock.errorMessage = ErrorTextWrapper.wrap(FileSinkSourceKt.errorText())
            }
        }
    }
}
