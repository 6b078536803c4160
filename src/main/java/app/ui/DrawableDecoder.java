/*
 * Turns Drawable sources into Resource objects for a ResourceDecoder. handles and decode pass
 * their boxed arguments to dispatchDecode with a fixed ordinal, and the case that runs is picked
 * from that ordinal reduced modulo a key mixed from a constant and RandomSource. handles returns
 * true once the source casts to Drawable. decode wraps the Drawable through
 * RemoteSessionProxy.wrapDrawable and unboxes width and height without using them or options.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableDecoder implements ResourceDecoder {
  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) {
    return (Boolean) dispatchDecode(936033, source, options);
  }

  // Calls are routed by an ordinal reduced modulo a runtime key.
  private Object dispatchDecode(int ord, Object... os) {
    Object result;
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 5337: { // boolean handles(Object,Options)
        Object source = os[0];
        Options options = (Options) os[1];
        Drawable drawable = (Drawable) source;
        result = true;
        break;
      }
      case 1457: { // Resource decode(Object,int,int,Options)
        Object source = os[0];
        ((Integer) os[1]).intValue();
        ((Integer) os[2]).intValue();
        Options options = (Options) os[3];
        result = RemoteSessionProxy.wrapDrawable((Drawable) source);
        break;
      }
      // Any other reduced ordinal returns null, and handles unboxes that null into a
      // NullPointerException.
      default:
      return null;
    }
    return result;

  }

  @Override
  @Nullable
  public Resource decode(@NonNull Object source, int width, int height,
      @NonNull Options options) {
    return (Resource) dispatchDecode(932153, source, width, height, options);
  }

  @Override
  public Object dispatch(int ord, Object... os) {
    return dispatchDecode(ord, os);
  }
}
