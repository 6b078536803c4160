/*
 * Feeds a cache key into a MessageDigest by adding the given bytes first and then the Long key as
 * eight big-endian bytes.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class DigestLongUpdater implements DigestUpdater {

    public final ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);

    @Override
    public void update(@NonNull byte[] bytes, @NonNull Object key, @NonNull MessageDigest messageDigest) {
        Long value = (Long) key;
        messageDigest.update(bytes);
        // The shared buffer is locked and rewound so that concurrent callers cannot interleave
        // writes, and putLong always fills bytes 0 to 7.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putLong(value).array());
        }
    }
}
