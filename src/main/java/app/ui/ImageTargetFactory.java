/*
 * Chooses an ImageView target by the requested class. Bitmap gets a BitmapImageTarget, and any
 * Drawable type gets an ImageViewDrawableTarget. Any other class raises an
 * IllegalArgumentException whose message names that class.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageTargetFactory {
  @NonNull
  public <Z> ViewBoundTarget<ImageView, Z> createTarget(@NonNull ImageView view,
                                                         @NonNull Class<Z> clazz) {
    // Bitmap is matched by exact class equality, whereas the Drawable check below also accepts
    // subclasses.
    if (Bitmap.class.equals(clazz)) {
      // The unchecked cast holds only because clazz was just shown to be Bitmap.
      return (ViewBoundTarget<ImageView, Z>) new BitmapImageTarget(view);
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return (ViewBoundTarget<ImageView, Z>) new ImageViewDrawableTarget(view);
    } else {
      // Decode the message parts placed before and after the class name.
      StringBuilder builder = new StringBuilder();
      short key = (short) (StringKey.value() ^ 0xa80);
      int seed = StringKey.value();
      short step = (short) (~25693 & seed | ~seed & 0x645d);
      // Each output array is sized from its source text, so a loop writes at most one code per
      // source code point.
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int decoded = codec.decode(codePoint);
        int offset = count * step;
        int mask = ~key & offset | ~offset & key;
        codes[count] = codec.encode((mask & decoded) + (mask | decoded));
        count++;
      }
      StringBuilder message = builder.append(new String(codes, 0, count)).append(clazz);
      int seed2 = SecondStringKey.value();
      short step2 = (short) (~8074 & seed2 | ~seed2 & 0x1f8a);
      int[] codes2 = new int["".length()];
      CodePointReader reader2 = new CodePointReader("");
      int count2 = 0;
      while (reader2.hasNext()) {
        int codePoint = reader2.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codes2[count2] = codec.encode(codec.decode(codePoint) - ((step2 & count2) + (step2 | count2)));
        // This adds one to count2, since (a & b) + (a | b) equals a + b. count2 therefore serves
        // as both position and final length.
        count2 = (count2 & 1) + (count2 | 1);
      }
      String text = message.append(new String(codes2, 0, count2)).toString();
      throw new IllegalArgumentException(text);
    }
  }
}
