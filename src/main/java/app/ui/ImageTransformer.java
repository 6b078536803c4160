/*
 * Declares a transform that turns a resource into a new one for a context, width and height,
 * alongside CacheKey2's dispatch.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ImageTransformer<T> extends CacheKey2 {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int width, int height);

    @Override
    Object dispatch(int seed, Object... args);
}
