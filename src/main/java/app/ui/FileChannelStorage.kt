/*
 * Backs a seekable store with a FileChannel. Each operation first moves the shared channel
 * position and then reads, writes, resizes, flushes or closes the channel. Every override is
 * synchronized on this instance, so one call cannot move the position while another is reading or
 * writing.
 */
package app.ui

import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class FileChannelStorage(sync: Boolean, val channel: FileChannel) : BaseSeekableStore(sync) {
    @Synchronized
    override fun doClose() {
        channel.close()
    }

    @Synchronized
    override fun doSync() {
        channel.force(true)
    }

    @Synchronized
    override fun doRead(e: Long, buf: ByteArray, off: Int, len: Int): Int {
        channel.position(e)
        val wrap = ByteBuffer.wrap(buf, off, len)
        var read = 0
        // A single channel read may return fewer bytes than requested, so this loops until len
        // bytes are read. At end of file it returns -1 only when nothing was read, and otherwise
        // returns the partial count.
        while (read < len) {
            read += when (val currStatus = channel.read(wrap)) {
                -1 -> return if (read == 0) {
                    -1
                } else {
                    read
                }
                else -> currStatus
            }
        }
        return read
    }

    @Synchronized
    override fun doWrite(e: Long, buf: ByteArray, off: Int, len: Int) {
        channel.position(e)
        val wrap = ByteBuffer.wrap(buf, off, len)
        channel.write(wrap)
    }

    @Synchronized
    override fun doSetLength(e: Long) {
        val current = getLength()
        val len = e - current
        if (len > 0) {
            // Grow the file by writing zeros at its end
            val arrLen = len.toInt()
            doWrite(current, ByteArray(arrLen), 0, arrLen)
        } else {
            // A zero or negative difference takes this branch, and truncating to the current size
            // leaves the file unchanged.
            channel.truncate(e)
        }
    }

    @Synchronized
    override fun doGetLength(): Long {
        return channel.size()
    }
}
