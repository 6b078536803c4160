/*
 * Adapts a Buffer3 to OutputStream by forwarding single-byte and array writes to it. close and
 * flush do nothing, and toString appends a decoded suffix.
 */
package app.ui

import java.io.OutputStream

@Guarded
class LogOutputStream(@JvmField val target: Buffer3) : OutputStream() {
    public override fun close() {}

    public override fun flush() {}

    public override fun toString(): String {
        return target.toString() + TextDecoder.decode("", (CoreSeed.value() xor 0xe38).toShort())
    }

    public override fun write(b: Int) {
        target.writeByte(b)
    }

    public override fun write(bs: ByteArray, off: Int, len: Int) {
        target.write(bs, off, len)
    }
}
