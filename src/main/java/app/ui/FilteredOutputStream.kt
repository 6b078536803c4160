/*
 * Exposes a buffered sink as an OutputStream: both write overloads append to the sink's buffer and
 * then call emitCompleteSegments, and close passes straight through. Writing after the sink is
 * closed throws an IOException whose message is decoded at run time.
 */
package app.ui

import java.io.IOException
import java.io.OutputStream

class FilteredOutputStream(
    val target: RealSink,
) : OutputStream() {

    override fun close() {
        target.close()
    }

    /**
     * Skipping the call once the sink is closed makes flush a no-op after close.
     */
    override fun flush() {
        if (!target.closed) {
            target.flush()
        }
    }

    override fun toString(): String {
        val seed = StreamKey.value()
        // The key expression reduces to seed xor 0x4b4d, truncated to a Short before decoding.
        return target.toString() + BoundServiceConnection.decode("", ((seed or 0x4b4d) and (seed.inv() or 19277.inv())).toShort())
    }

    override fun write(b: Int) {
        if (!target.closed) {
            // Only the low eight bits of b are kept, as OutputStream.write(int) requires.
            target.buffer.writeByte(b.toByte())
            target.emitCompleteSegments()
        } else {
            // Decode the error message code point by code point
            val key = (WriteKey.value() xor 0x61e7).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val value = codec.toValue(code)
                // Adds carry into sum bit by bit without using +, leaving sum equal to 3 * key;
                // key 1 gives 2 + 1 = 3.
                var sum = key + key
                var carry = key.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // (sum and index) + (sum or index) equals sum + index; with sum 3 at index 2, 5 is
                // subtracted from the code point.
                codes[index] = codec.fromValue(value - ((sum and index) + (sum or index)))
                index++
            }
            throw IOException(String(codes, 0, index))
        }
    }

    override fun write(bs: ByteArray, offset: Int, length: Int) {
        if (!target.closed) {
            target.buffer.write(bs, offset, length)
            target.emitCompleteSegments()
        } else {
            // Decode the error message code point by code point
            val seed = StreamKey.value()
            // Equals seed xor 0x75af, cut to a Short.
            val key = ((30127.inv() and seed) or (seed.inv() and 0x75af)).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(code))
                // Equivalent to index + 1.
                index = (index and 1) + (index or 1)
            }
            throw IOException(String(codes, 0, index))
        }
    }
}
