/*
 * Reads a shared BaseSeekableStore from this source's own position, which starts at the given
 * offset and advances by each read's byte count. Closing decrements the store's open count under
 * its lock. The store is finished only when no sources remain open and the store itself is already
 * closed.
 */
package app.ui

class LockedSource(
    private val store: BaseSeekableStore,
    private var bytesRead: Long
) : ByteSource {
    var closed: Boolean = false

    override fun read(sink: Buffer3, byteCount: Long): Long {
        // Any read after close throws IllegalStateException.
        if (closed) {
            throw IllegalStateException(ComposeHelpers.decryptString("", (CipherKey.value() xor 0x5fff).toShort()))
        }
        val result = BaseSeekableStore.readInternal(store, bytesRead, sink, byteCount)
        // -1 marks end of data, so the position only advances on real reads.
        if (result != -1L) {
            bytesRead += result
        }
        return result
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
        // Repeated close calls return early, so each source lowers openCount at most once.
        if (closed) {
            return
        }
        closed = true
        store.lock.lock()
        try {
            store.openCount--
            if (store.openCount != 0 || !store.closed) {
                return
            }
        } finally {
            store.lock.unlock()
        }
        // Reached only when openCount is zero and the store is closed. The call runs after the
        // lock is released.
        store.closeIfDone()
    }
}
