/*
 * Contract for decoders that check whether a source can be handled with given options and that
 * decode it to a possibly null resource at a requested width and height.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceDecoder<T, Z> {
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull DecodeOptions options);

    boolean handles(@NonNull T source, @NonNull DecodeOptions options);

    Object dispatch(int selector, Object... args);
}
