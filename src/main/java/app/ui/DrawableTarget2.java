/*
 * Contract for a target of a Request2. It has callbacks for load start, failure, clearing and a
 * ready resource of type R with an optional ResultMatcher, accessors for the owning request, and
 * getSize and removeCallback, which take a TargetCallback.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DrawableTarget2<R> extends SessionLifecycle {
  int ORIGINAL = Integer.MIN_VALUE;

  void onLoadCleared(@Nullable Drawable placeholder);

  void onLoadStarted(@Nullable Drawable placeholder);

  /**
   * Implementations may throw these reflective checked exceptions, so callers must catch or
   * declare them.
   */
  void onLoadFailed(@Nullable Drawable errorDrawable) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  void onResourceReady(@NonNull R resource, @Nullable ResultMatcher<? super R> transition) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  void setRequest(@Nullable Request2 request);

  @Nullable
  Request2 getRequest();

  @Override
  Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  void removeCallback(@NonNull TargetCallback callback);

  void getSize(@NonNull TargetCallback callback);
}
