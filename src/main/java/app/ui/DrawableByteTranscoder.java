/*
 * Converts a drawable resource into a byte-array resource by choosing a transcoder from the
 * drawable's runtime type. transcode packs its two arguments and passes a fixed code to
 * dispatchInternal, which reduces the code modulo a value built with RandomSource.nextInt3() and
 * switches on the result.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableByteTranscoder implements SourceTransformer<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final SourceTransformer<Bitmap, byte[]> bitmapTranscoder;
  public final SourceTransformer<ConstantStateDrawable, byte[]> constantStateTranscoder;

  public DrawableByteTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull SourceTransformer<Bitmap, byte[]> bitmapTranscoder,
      @NonNull SourceTransformer<ConstantStateDrawable, byte[]> constantStateTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.constantStateTranscoder = constantStateTranscoder;
  }

  private Object dispatchInternal(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 10834: {
          Resource<Drawable> drawable = (Resource) args[0];
          DecodeOptions options = (DecodeOptions) args[1];
          Drawable v = (Drawable) drawable.get();
          // The bitmap of a BitmapDrawable is rewrapped as a bitmap resource with the pool through
          // InsulinInfoDialog.wrapBitmap, then given to bitmapTranscoder with the same options.
          if (v instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) v;
            Bitmap bmp = bmpDrawable.getBitmap();
            Resource<Bitmap> bitmapResource = InsulinInfoDialog.wrapBitmap(bmp, bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
          } else if (v instanceof ConstantStateDrawable) {
            // The original drawable resource is passed on as it is.
            return constantStateTranscoder.transcode(drawable, options);
          }
          // Any other drawable type yields null, in line with transcode being @Nullable.
          return null;
      }
    }
    return null;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> target, @NonNull DecodeOptions options) {
    int args = 757840;
    Object[] argsArray = new Object[]{target, options};
    return ((Resource<byte[]>) dispatchInternal(args, argsArray));
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }
}
