/*
 * Supplies a shared no-op image transformation. Transform returns the given resource unchanged
 * whatever the context or target size, the disk cache key receives no bytes, and dispatch returns
 * null.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ImageTransformer<T> {

  public static final ImageTransformer<?> INSTANCE = new IdentityTransformation<>();

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> IdentityTransformation<T> getInstance() {
    // Because no method reads or builds a T, one instance serves every type argument; the cast is
    // not checked at runtime.
    return (IdentityTransformation<T>) INSTANCE;
  } // getInstance()

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context,
      @NonNull Resource<T> resource,
      int outWidth,
      int outHeight) {
    return (Resource<T>) (Resource<?>) resource;
  } // transform(Context, Resource, int, int)

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest m) { }

  @Override
  public Object dispatch(int code, Object... args) {
    return null;
  }

} // class IdentityTransformation
