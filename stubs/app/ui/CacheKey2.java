// stand-in for the bundled image-loading library's cache key: what a cached resource is stored under
package app.ui;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey2 {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    Object dispatch(int code, Object... args);
}
