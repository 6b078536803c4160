/*
 * Declares a sink offering scaling, a count and timestamp, a listener, numeric dispatch, mode and
 * reset, and load and put of CachedResource entries by CacheKey2, either of which may return null.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventSink {
    void setScale(final float scale);

    long getCount();

    long getTimestamp();

    void attach(@NonNull final Listener listener);

    Object dispatch(final int code, final Object... args);

    @Nullable
    CachedResource<?> loadResource(@NonNull final CacheKey2 key);

    @Nullable
    CachedResource<?> putResource(@NonNull final CacheKey2 key, @Nullable final CachedResource<?> resource);

    void setMode(final int mode);

    void reset();

}
