/*
 * Serves the whole contents of a ByteBuffer to MediaDataSource callers, reading by absolute
 * position up to the buffer's limit.
 */
package app.ui;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferMediaDataSource extends MediaDataSource {
    public final AlertPlaybackSource owner;
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(AlertPlaybackSource owner, ByteBuffer buffer) {
        this.owner = owner;
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // At or past the limit signals end of data with -1.
        if (position >= this.buffer.limit()) {
            return -1;
        } else {
            ((Buffer) this.buffer).position((int) position);
            // With limit 100, position 90 and size 32, remaining is 10, so 10 bytes are copied and
            // 10 is returned.
            final int count = Math.min(size, this.buffer.remaining());
            this.buffer.get(buffer, offset, count);
            return count;
        }
    }

    @Override
    public long getSize() {
        // The size is the limit, not the capacity.
        return buffer.limit();
    }

    @Override
    public void close() {
        /* no op */
    }
}
