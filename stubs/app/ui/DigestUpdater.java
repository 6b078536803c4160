// stand-in for the bundled image-loading library's option key updater: adds an option's id and value to a cache key digest
package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public interface DigestUpdater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);

    default Object invokeDispatch(int code, Object... args) {
        return null;
    }
}
