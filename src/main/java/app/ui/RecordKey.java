/*
 * Value key built from a name, a timestamp and a version. It feeds those three fields into a
 * MessageDigest and bases equality and hashing on the same fields.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RecordKey implements Digestible {

    @NonNull public final String name;
    public final long timestamp;
    public final int version;

    public RecordKey(@Nullable String name, long timestamp, int version) {
        // A null name becomes empty, so equals, hashCode and getBytes never see null; a null name
        // and an empty name give equal keys.
        this.name = name == null ? "" : name;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Writes 12 bytes, the timestamp then the version, in ByteBuffer's default big-endian
        // order, before the name bytes.
        messageDigest.update(
                ByteBuffer.allocate(Long.BYTES + Integer.BYTES).putLong(timestamp).putInt(version).array()
        );
        messageDigest.update(name.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecordKey that = (RecordKey) o;
        return timestamp == that.timestamp
                && version == that.version
                && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Folds the long into an int by XOR of its two halves; for example, 0x100000002 gives 1 ^
        // 2 = 3.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + version;
        return result;
    }

}
