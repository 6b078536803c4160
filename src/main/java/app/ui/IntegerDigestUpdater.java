/*
 * Feeds an id followed by a four-byte Integer value into a MessageDigest.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class IntegerDigestUpdater implements DigestUpdater {
    public final ByteBuffer intBuffer = ByteBuffer.allocate(4);

    public void updateWithInt(@NonNull byte[] messageDigest, @NonNull Integer value, @NonNull MessageDigest md) {
        // A null value adds nothing to the digest, not even the id bytes.
        if (value != null) {
            md.update(messageDigest);
            // The four-byte buffer is reused across calls, so the lock keeps concurrent writes
            // from mixing their bytes.
            synchronized (intBuffer) {
                ((Buffer) intBuffer).position(0);
                md.update(intBuffer.putInt(value).array());
            }
        }
    }

    @Override
    public void update(@NonNull byte[] id, @NonNull Object o, @NonNull MessageDigest messageDigest) {
        // A value that is not an Integer fails this cast.
        updateWithInt(id, (Integer) o, messageDigest);
    }

}
