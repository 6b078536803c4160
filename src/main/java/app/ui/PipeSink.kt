/*
 * Writes bytes into a shared BaseSeekableStore at a position that advances with each write, and
 * releases one store reference on close. Once closed is set, by close or setClosed, both write and
 * flush throw IllegalStateException. The store's refCount and closed flag are read under the
 * store's lock. finishClose runs only when the last reference goes away on a store already marked
 * closed.
 */
package app.ui

/**
 * Sink that writes into a [BaseSeekableStore] at [bytesWritten], which advances by every
 * written byte count.
 *
 * Closing releases one reference to the store and closes the store itself once no
 * references are left and the store has been marked closed.
 */
internal class PipeSink(
    @JvmField val store: BaseSeekableStore,
    @JvmField var bytesWritten: Long,
) : OutputSink {

    @JvmField
    var closed = false

    /**
     * This sets the flag without touching refCount, so a later close returns early and never
     * releases this sink's reference.
     */
    fun setClosed(isClosed: Boolean) {
        closed = isClosed
    }

    override fun close() {
        // An early return on a repeated close ensures the reference is released at most once.
        if (closed) return
        closed = true
        with(store.lock) {
            lock()
            try {
                store.refCount = store.refCount - 1
                // The return inside try still runs finally, so the lock is always released. For
                // example, refCount 1 dropping to 0 on a closed store falls through to
                // finishClose.
                if (store.refCount != 0 || !store.closed) return
            } finally {
                unlock()
            }
        }
        // finishClose is called after the lock has been released.
        store.finishClose()
    }

    override fun flush() {
        if (!closed) {
            store.flushBuffer()
        } else {
            // On a closed sink, a message is built code point by code point and then thrown.
            val base = XorSeed.value()
            val shift = (base xor 0x405).toShort()
            val offset = (XorSeed.value() xor 0x24e9).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val shifted = shift + length + codec.decode(code)
                codePoints[length] = codec.encode(shifted + offset)
                length++
            }
            throw IllegalStateException(String(codePoints, 0, length))
        }
    }

    override fun timeout(): StreamTimeout = StreamTimeout.NONE

    override fun write(source: Buffer3, byteCount: Long) {
        if (!closed) {
            // For example, bytesWritten 10 and byteCount 5 write at offset 10, and the position
            // then becomes 15.
            BaseSeekableStore.writeAt(store, bytesWritten, source, byteCount)
            bytesWritten = bytesWritten + byteCount
        } else {
            val base = OffsetSeed.value()
            val key = (base xor 0x14b7).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCodePoint(code)
                val decoded = codec.decode(code)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size]
                val mix = key + length
                codePoints[length] = codec.encode(decoded - (tableKey.toInt() xor mix))
                length++
            }
            throw IllegalStateException(String(codePoints, 0, length))
        }
    }
}
