/*
 * Wraps an AnimatedImageDrawable as a Resource. get, getSize and recycle all route through one
 * id-keyed dispatcher, and each acts on the same final drawable field.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class AnimatedDrawableResource2 implements Resource {
  public final AnimatedImageDrawable drawable;

  public AnimatedDrawableResource2(AnimatedImageDrawable drawable) {
    this.drawable = drawable;
  }

  // Operation is chosen by the id reduced modulo a runtime key.
  private Object dispatchImpl(int id, Object... args) {
    Object result;
    // The key is recomputed on every call, so the branch a given id takes depends on
    // RandomSource's value at that moment. Any id that matches no case yields null.
    switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 2243:
      result = this.drawable;
      break;
    case 4679:
      // The estimate is width times height times bytes per pixel, then doubled. For example, a
      // 100x50 image with bytesPerPixel returning 4 gives 100*50*4*2 = 40000.
      result = this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * CollectionUtils2.bytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
      break;
    case 8098:
      // Stopping comes before clearing callbacks, so the animation is halted and then detached
      // from its registered callbacks.
      this.drawable.stop();
      this.drawable.clearAnimationCallbacks();
      result = null;
      break;
    default:
      result = null;
    }

    return result;
  }

  @NonNull
  public AnimatedImageDrawable getDrawable() {
    return this.drawable;
  }

  @NonNull
  @Override
  public Object get() {
    return this.dispatchImpl(761495);
  }

  @Override
  public int getSize() {
    // A null result from the dispatcher passes the cast but makes intValue throw
    // NullPointerException.
    return ((Number) this.dispatchImpl(482273)).intValue();
  }

  @Override
  public void recycle() {
    this.dispatchImpl(399970);
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return Drawable.class;
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return this.dispatchImpl(id, args);
  }
}
