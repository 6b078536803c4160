/*
 * Wraps bitmap resources as BitmapDrawable resources tied to a single Resources object. Every
 * constructor ends by storing a Resources in the final field. One takes it directly. The
 * deprecated one ignores its pool argument and delegates. The Context one builds a class name from
 * encoded characters, finds a public no-argument method on that class and invokes it on the
 * context. transcode then passes that Resources and the incoming bitmap resource to
 * LazyBitmapDrawableResource.obtain.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** An {@link SourceTransformer} that converts {@link
 * Bitmap}s to {@link BitmapDrawable}s using an {@link android.content.res.Resources} to create the
 * {@link android.graphics.drawable.BitmapDrawable}. */
public class BitmapDrawableTranscoder implements SourceTransformer<Bitmap, BitmapDrawable> {
  /**
   * Shared by every resource this transcoder produces and assigned exactly once, in whichever
   * constructor runs.
   */
  public final Resources resources;

  /**
   * @deprecated Use {@link #BitmapDrawableTranscoder(Context)} or {@link
   *     #BitmapDrawableTranscoder(Resources)} instead.
   */
  @Deprecated
  public BitmapDrawableTranscoder(
      @NonNull Resources resources,
      @SuppressWarnings({"deprecation", "unused"}) BitmapPool bitmapPool) {
    // The pool argument is discarded; only the Resources is kept.
    this(resources);
  }

  // Resolves a class and a no-argument method from encoded names and invokes it on the context.
  public BitmapDrawableTranscoder(@NonNull Context context) throws Throwable {
      // Two keys from SeedHolder pass through bitwise mixes that give the per-character shift and
      // offset used in the loop below.
      int seed = SeedHolder.seedKey();
      short nameShift = (short) (~23628 & seed | ~seed & 0x5c4c);
      int seed2 = SeedHolder.seedKey();
      short nameOffset = (short) ((seed2 | 0x29c9) & (~seed2 | ~10697));
      // Sized to the encoded string's length, so each code point read fills at most one slot.
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int index = codec.toIndex(codePoint);
          // Adds length to nameShift without the + operator.
          int shift = nameShift;
          int carry = length;
          while (carry != 0) {
              int sum = shift ^ carry;
              carry = (shift & carry) << 1;
              shift = sum;
          }
          // Each character is turned into an index by its codec, moved by the offset minus the
          // shift, and turned back; the shift grows by one per character because length is added
          // to nameShift.
          codePoints[length] = codec.fromIndex(index - shift + nameOffset);
          // Equals length + 1: for an even value (x & 1) + (x | 1) is 0 + (x + 1), for an odd one
          // it is 1 + x.
          length = (length & 1) + (length | 1);
      }
      // Class.forName fails with ClassNotFoundException if the decoded name does not resolve, and
      // getMethod fails unless the class has a public method of that name taking no arguments.
      Class result = Class.forName(new String(codePoints, 0, length));
      Class<?>[] parameterTypes = new Class[0];
      Object[] args = new Object[0];
      int hash = HashConstants.getHash();
      int hash2 = HashConstants.getHash();
      Method method = result.getMethod(ScreensKt.resolveName("",
              (short) (~7018 & hash | ~hash & 0x1b6a), (short) ((hash2 | 0x76fa) & (~hash2 | ~30458))), parameterTypes);
      try {
          method.setAccessible(true);
          // An exception thrown inside the invoked method arrives wrapped; the catch rethrows its
          // cause, which is why the constructor declares Throwable.
          Object result2 = method.invoke(context, args);
          // A result that is not a Resources fails at the cast.
          resources = Preconditions.checkNotNull((Resources) result2);
      } catch (InvocationTargetException e) {
          throw e.getCause();
      }
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull DecodeOptions options) {
    // Delegates entirely to LazyBitmapDrawableResource.obtain; the decode options are not
    // consulted.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
