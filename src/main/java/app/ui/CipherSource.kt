package app.ui

import javax.crypto.Cipher

class CipherSource
/**
 * Create a cipher source that will transform `source`.
 *
 * @param source the source to read the bytes from.
 * @param cipher must be an encrypting or decrypting cipher.
 * @throws IllegalArgumentException if `cipher` doesn't have a block size.
 */
    (
    private val source: BufferedSource,
    /**
     * Returns this source's cipher.
     */
    val cipher: Cipher,
) : ByteSource {
    /**
     * the cipher's block size.
     */
    private val blockSize: Int

    /**
     * the transformed bytes waiting to be returned to the caller.
     */
    private val buffer: SegmentBuffer = SegmentBuffer()

    /**
     * set by [close].
     */
    private var closed: Boolean = false

    /**
     * set once the final block has been transformed, from [read] or [refill].
     */
    private var finished: Boolean = false

    init {
        this.blockSize = cipher.blockSize
        require(blockSize > 0) { "" + cipher }
    }

    override fun close() {
        closed = true
        source.close()
    }

    override fun read(
        sink: SegmentBuffer,
        byteCount: Long,
    ): Long {
        require(byteCount >= 0L) { "" + byteCount }
        check(!closed) { "" }
        if (byteCount == 0L) return 0L

        while (buffer.size == 0L && !finished) {
            if (source.exhausted()) {
                finished = true
                // Get the last block,
                finishCipher()
                break
            }
            refill()
        }

        return buffer.read(sink, byteCount)
    }

    override fun timeout(): Timeout = source.timeout()

    private fun refill() {
        val head = source.buffer.head!!
        var size = head.limit - head.pos
        var outputSize = cipher.getOutputSize(size)
        // Shrink the input until its output fits into one 8192-byte segment;
        // once only a block is left, finish the cipher with the remaining input.
        while (outputSize > 8192) {
            if (size <= blockSize) {
                finished = true
                buffer.write(cipher.doFinal(source.readByteArray()))
                return
            }
            size -= blockSize
            outputSize = cipher.getOutputSize(size)
        }

        val segment = buffer.writableSegment(outputSize)
        val ciphered = cipher.update(head.data, head.pos, size, segment.data, segment.pos)
        source.skip(size)
        segment.limit += ciphered
        buffer.size += ciphered
        if (segment.pos == segment.limit) {
            // Nothing was written, so the empty segment goes back to the pool.
            buffer.head = segment.pop()
            BufferSegmentPool.recycle(segment)
        }
    }

    private fun finishCipher() {
        val outputSize = cipher.getOutputSize(0)
        if (outputSize == 0) return

        val segment = buffer.writableSegment(outputSize)
        val ciphered = cipher.doFinal(segment.data, segment.pos)
        segment.limit += ciphered
        buffer.size += ciphered
        if (segment.pos == segment.limit) {
            // Nothing was written, so the empty segment goes back to the pool.
            buffer.head = segment.pop()
            BufferSegmentPool.recycle(segment)
        }
    }
}
