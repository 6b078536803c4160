/*
 * Recycles Resource objects either at once on the calling thread or later through a Handler, so
 * that no recycle call runs inside another. The constructor gets a Looper from a static
 * no-argument method found by reflection and binds the Handler and a MessageCallback to it.
 * recycle then decides, under this object's lock, whether to recycle inline or post a message.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThreadSafeRecycler 
{
  public final Handler handler;
  /**
   * True only while resource.recycle runs under the lock. Because synchronized is reentrant, a
   * recycle call triggered from inside that call on the same thread sees true.
   */
  public boolean recycling;

  public ThreadSafeRecycler() throws Throwable {
    final int classKey = RandomSource.nextInt3();
    final short s = (short) (classKey ^ 0x13cf);
    final short s1 = (short) (RandomSource.nextInt3() ^ 0x34e9);
    int[] codePoints = new int["".length()];
    final StringCursor stringCursor = new StringCursor("");
    int index = 0;

    // Decodes the owner class name code point by code point.
    while (stringCursor.hasMore()) {
      final int codePoint = stringCursor.nextCodePoint();
      final CharDecoder2 charDecoder = CharDecoder2.forCodePoint(codePoint);
      codePoints[index] = charDecoder.encodeChar(charDecoder.codeOf(codePoint) - (s + index) - s1);
      index++;
    }

    // Resolves the looper through a reflective static call.
    final Class<?> ownerClass = Class.forName(new String(codePoints, 0, index));
    final int methodKey = KeySource.nextKey();
    final Method declaredMethod = ownerClass.getDeclaredMethod(StringDecoder.decode("", (short) (methodKey ^ 0x3e4b)), new Class[0]);
    Object looper;
    try {
      declaredMethod.setAccessible(true);
      looper = declaredMethod.invoke(null, new Object[0]);
    } catch (InvocationTargetException e) {
      // Unwraps the reflective wrapper so the caller sees the exception that the static method
      // itself threw.
      throw e.getCause();
    }

    handler = new Handler((Looper) looper, new MessageCallback());
  }

  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 1: {
        final Resource<?> resource = (Resource < ? > ) args[0];
        final boolean isLoadedFromAlternateCacheKey = (boolean) args[1];

        synchronized(this) {
          if (recycling || isLoadedFromAlternateCacheKey) {
            // Message what 1 carries the resource to the Handler, deferring nested calls and
            // resources loaded from an alternate cache key.
            handler.obtainMessage(1, resource).sendToTarget();
          } else {
            recycling = true;
            resource.recycle();
            recycling = false;
          }
        }

        {
          return null;
        }

      }
    default:
    }
    return null;
  }

  public void recycle(final Resource<?> resource, final boolean isLoadedFromAlternateCacheKey) {
    dispatch(918451, resource, isLoadedFromAlternateCacheKey);
  }

  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }
}
