/*
 * Encrypts bytes written to it with a Cipher and passes the ciphertext to the wrapped ByteSink2.
 * write consumes the source one head chunk at a time through writeSegment, which runs
 * cipher.update straight into a writable chunk of the sink's buffer and then emits complete
 * chunks. close finishes the cipher through closeCipher before closing the sink, keeping the first
 * failure and rethrowing it after both steps have run. The closed flag is shared: write fails once
 * it is set, and a second close returns at once.
 */
package app.ui

import javax.crypto.Cipher

internal class CipherSink(
    private val sink: ByteSink2,
    val cipher: Cipher
) : OutputSink {
    /**
     * A positive block size is required because writeSegment shrinks its input by this amount.
     */
    private val blockSize = cipher.blockSize.also {
        require(it > 0) {
            val seed = SeedSource.seed()
            TextCodec.decode("", (seed xor 0x67f5).toShort()) + cipher
        }
    }
    private var closed = false

    override fun write(source: Buffer2, byteCount: Long) {
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount)
        check(!closed) {
            // Decodes the message text one code point at a time.
            val first = (ShiftSource.shift() xor 0x10c4).toShort()
            val second = (ShiftSource.shift() xor 0x3809).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val mapper = CodeMapper.forCode(code)
                val value = mapper.toValue(code)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                val offset = first + first + index * second
                codes[index] = mapper.fromValue((key.toInt() xor offset) + value)
                index++
            }
            String(codes, 0, index)
        }

        // writeSegment returns how many input bytes it consumed, so the loop ends once byteCount
        // bytes have been encrypted.
        var remaining = byteCount
        while (remaining > 0) {
            remaining -= writeSegment(source, remaining)
        }
    }

    override fun flush() {
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun close() {
        if (closed) return
        // The flag is set before the cipher is finished, so a failing close still counts as
        // closed.
        closed = true

        var thrown: Throwable? = closeCipher()

        // The sink is closed even when closeCipher reported a failure, and the cipher's error
        // takes precedence.
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        if (thrown != null) throw thrown
    }

    private fun writeSegment(buffer: Buffer2, remaining: Long): Int {
        val head = buffer.head!!
        // At most the bytes left in the head chunk are handled per call.
        var size = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
        val target = sink.buffer

        // Shrink the input until its output fits into a single 8192-byte chunk.
        var outputSize = cipher.getOutputSize(size)
        // For example, if blockSize is 16 and getOutputSize(8192) were 8208, size would drop to
        // 8176 and the check would run again.
        while (outputSize > 8192) {
            if (size <= blockSize) {
                // The output cannot fit into one chunk: hand all remaining input to the sink directly.
                sink.write(cipher.update(buffer.readByteArray(remaining)))
                return remaining.toInt()
            }
            size -= blockSize
            outputSize = cipher.getOutputSize(size)
        }

        val chunk = target.writableChunk(outputSize)
        val ciphered = cipher.update(head.data, head.pos, size, chunk.data, chunk.limit)
        chunk.limit += ciphered
        target.size += ciphered.toLong()
        // If the cipher buffered everything and produced no output, the fresh chunk stays empty,
        // so it is unlinked and recycled.
        if (chunk.pos == chunk.limit) {
            target.head = chunk.pop()
            ChunkPool.recycle(chunk)
        }

        sink.emitCompleteChunks()

        // The input buffer's size and position are only updated after a successful update, and a
        // fully read head chunk is recycled.
        buffer.size -= size.toLong()
        head.pos += size
        if (head.pos == head.limit) {
            buffer.head = head.pop()
            ChunkPool.recycle(head)
        }
        return size
    }

    private fun closeCipher(): Throwable? {
        val outputSize = cipher.getOutputSize(0)
        // When no final output is pending, doFinal is not called.
        if (outputSize == 0) return null

        // Output larger than one chunk goes to the sink as a whole array.
        if (outputSize > 8192) {
            try {
                sink.write(cipher.doFinal())
            } catch (e: Throwable) {
                return e
            }
            return null
        }

        var thrown: Throwable? = null
        val target = sink.buffer
        val chunk = target.writableChunk(outputSize)
        try {
            val ciphered = cipher.doFinal(chunk.data, chunk.limit)
            chunk.limit += ciphered
            target.size += ciphered.toLong()
        } catch (e: Throwable) {
            thrown = e
        }

        // This empty-chunk cleanup also runs after doFinal throws.
        if (chunk.pos == chunk.limit) {
            target.head = chunk.pop()
            ChunkPool.recycle(chunk)
        }

        return thrown
    }
}
