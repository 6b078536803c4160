/*
 * Tracks one open use of a CacheEntry2 under a shared StateLock. Every state change and
 * acquisition synchronizes on that lock. While open, acquire marks slots in claimed, which has one
 * flag per lock slot. It also registers each fetched key with the lock's key store. Closing twice,
 * or acquiring after closing, throws IllegalStateException.
 */
package app.ui

class ChildHandle(val stateLock: StateLock, val entry: CacheEntry2) {
    var closed = false
    val claimed = BooleanArray(stateLock.slotCount)

    private fun setClosed(success: Boolean) {
        synchronized(stateLock) {
            if (closed) {
                val firstKey = (StateErrorSeed.value() xor 0x106a).toShort()
                val seed = StateErrorSeed.value()
                val s = StringDecoder16.decode("", firstKey, (seed xor 0x3797).toShort())
                throw IllegalStateException(s)
            }
            // Only the entry's current owner reports closure to the lock. The report carries the
            // success flag: true from close and false from reopen.
            if (entry.owner == this) {
                StateLock.markClosed(stateLock, this, success)
            }
            closed = true
        }
    }

    fun close() {
        setClosed(true)
    }

    fun reopen() {
        setClosed(false)
    }

    /**
     * The index must fall within slotCount, or claimed throws, and entries at that index must be
     * an EventKey.
     */
    fun acquire(index: Int): EventKey {
        synchronized(stateLock) {
            if (closed) {
                val s = StringDecoder2.decode(
                    "",
                    (StateErrorSeed.value() xor 0x56b).toShort()
                )
                throw IllegalStateException(s)
            }
            claimed[index] = true
            val key = entry.entries[index] as EventKey
            KeyStoreSupport.register(stateLock.keyStore, key)
            return key
        }
    }
}
