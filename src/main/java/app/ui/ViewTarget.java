/*
 * Base resource target tied to one View that stores the current Request as a view tag under a
 * static key shared by all instances and measures the view through a SizeDeterminer. clearOnDetach
 * creates an attach listener and registers it at once; onLoadStarted registers it again if it was
 * removed. onLoadCleared clears the determiner's callbacks and unregisters the listener unless
 * isClearedByUs is set. Because the key is static, setTagKey changes it for every instance and is
 * rejected after any instance has stored a request.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base {@link ResourceTarget} that wraps an {@link android.view.View} and stores its request as a
 * tag on that view.
 *
 * @see #clearOnDetach()
 */
@Deprecated
public abstract class ViewTarget<T extends View, Z> extends ResourceTarget<Z> {
  public static final String TAG;
  /**
   * Set to true by the first setRequest on any instance and never reset in this class; from then
   * on, setTagKey throws.
   */
  public static boolean isTagUsedAtLeastOnce;
  /**
   * Both getRequest and setRequest use this key, so changing it after a request is stored would
   * hide that request.
   */
  public static int tagId;

  public final T view;
  public final SizeDeterminer sizeDeterminer;
  @Nullable public View.OnAttachStateChangeListener attachStateListener;
  public boolean isClearedByUs;
  public boolean isAttachStateListenerAdded;

  static {
    int seed = CipherSeed.value();
    TAG = StringDecoder.decode("", (short) (~21237 & seed | ~seed & 0x52f5));
    // The default is an app resource id, which View.setTag(int, Object) requires of its key.
    tagId = R.id.glide_custom_view_target_tag;
  }

  /**
   * Sets the key under which the request is stored as a view tag. Only allowed before any request
   * has been stored.
   */
  @Deprecated
  public static void setTagKey(int tagKey) {
    // Before any request has been stored, the key can be replaced freely.
    if (!isTagUsedAtLeastOnce) {
      tagId = tagKey;
      return;
    }
    // From here on, the method always ends in IllegalArgumentException; the loop only builds the
    // exception's message.
    int baseMask = CipherMask.value();
    short base = (short) (~9110 & baseMask | ~baseMask & 0x2396);
    int stepMask = CipherMask.value();
    short step = (short) ((stepMask | 0x3f2) & (~stepMask | ~1010));
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    // Decodes the error message one code point at a time.
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
      index = (index & 1) + (index | 1);
    }
    String message = new String(codes, 0, index);
    throw new IllegalArgumentException(message);
  }

  public ViewTarget(@NonNull T view) {
    // A null view fails here at construction rather than later in getRequest or getSize.
    this.view = Preconditions.checkNotNull(view);
    this.sizeDeterminer = new SizeDeterminer(view);
  }

  @Deprecated
  public ViewTarget(@NonNull T view, boolean waitForLayout) {
    this(view);
    // Only a true value is written, so false keeps the SizeDeterminer's existing setting.
    if (waitForLayout) {
      sizeDeterminer.waitForLayout = true;
    }
  }

  /** Returns the wrapped {@link android.view.View}. */
  @NonNull
  public T getView() {
    return view;
  }

  /**
   * Creates the attach state listener once and registers it on the wrapped view.
   */
  @NonNull
  public final ViewTarget<T, Z> clearOnDetach() {
    // Later calls reuse the existing listener, so repeated calls never register a second one.
    if (attachStateListener == null) {
      attachStateListener = new AttachStateListener(this);
      maybeAddAttachStateListener();
    }
    return this;
  }

  @CallSuper
  @Override
  public void getSize(@NonNull SizeReadyCallback cb) {
    sizeDeterminer.getSize(cb);
  }

  @CallSuper
  @Override
  public void removeCallback(@NonNull SizeReadyCallback cb) {
    sizeDeterminer.callbacks.remove(cb);
  }

  @Override
  @Nullable
  public Request getRequest() {
    // Null means no request is stored; any non-Request value under the same key throws
    // IllegalArgumentException.
    final Object tag = view.getTag(tagId);
    final Request request;
    if (tag == null) {
      request = null;
    } else if (tag instanceof Request) {
      request = (Request) tag;
    } else {
      int mask = CipherMask.value();
      throw new IllegalArgumentException(
          CharDecoder.decode("", (short) ((mask | 0x158a) & (~mask | ~5514))));
    }
    return request;
  }

  @Override
  public void setRequest(@Nullable Request request) {
    // The flag is set before the tag is stored, so setTagKey is locked even when this call stores
    // null.
    isTagUsedAtLeastOnce = true;
    view.setTag(tagId, request);
  }

  @Override
  @CallSuper
  public void onLoadStarted(@Nullable Drawable placeholder) {
    super.onLoadStarted(placeholder);
    // Adds the attach listener back if onLoadCleared removed it; nothing is added if clearOnDetach
    // was never called.
    maybeAddAttachStateListener();
  }

  @Override
  @CallSuper
  public void onLoadCleared(@Nullable Drawable placeholder) {
    super.onLoadCleared(placeholder);
    // The SizeDeterminer's pending callbacks are cleared before the listener is considered.
    sizeDeterminer.clearCallbacksAndListener();
    // When isClearedByUs is true, the listener stays registered; otherwise it is removed and the
    // flag is reset so that onLoadStarted can add it again.
    if (!isClearedByUs) {
      if (attachStateListener != null && isAttachStateListenerAdded) {
          view.removeOnAttachStateChangeListener(attachStateListener);
        isAttachStateListenerAdded = false;
      }
    }
  }

  private void maybeAddAttachStateListener() {
    // Both checks prevent a double add: nothing is registered before clearOnDetach, and nothing is
    // added again while the listener is registered.
    if (attachStateListener != null && !isAttachStateListenerAdded) {
        view.addOnAttachStateChangeListener(attachStateListener);
      isAttachStateListenerAdded = true;
    }
  }

  @Override
  public String toString() {
    // The result is a fixed prefix followed by the view's own toString.
    return TextDecoder.decode("", (short) (CipherSalt.value() ^ 0x5fbd)) + view;
  }
}
