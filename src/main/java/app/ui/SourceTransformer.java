/*
 * Turns a resource of type Z into one of type R using the decode options, and may return null.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SourceTransformer<Z, R> {

    @Nullable
    Resource<R> transform(@NonNull final Resource<Z> resource, @NonNull DecodeOptions options);

    Object dispatch(int fid, Object... args);
}
