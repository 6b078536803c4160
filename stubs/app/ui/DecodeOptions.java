// stand-in for the bundled image-loading library's load options: the value of each option a load is made with
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.security.MessageDigest;
import java.util.Map;

public final class DecodeOptions implements CacheKey2 {
    private final ArrayMap<CacheKey3<?>, Object> values = new ArrayMap<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull CacheKey3<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (Map.Entry<CacheKey3<?>, Object> entry : values.entrySet()) {
            ((CacheKey3<Object>) entry.getKey()).updateDigest(entry.getValue(), messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecodeOptions && values.equals(((DecodeOptions) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
