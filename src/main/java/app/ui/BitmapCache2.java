/*
 * Declares a bitmap pool that stores bitmaps, hands them back by width, height and config, evicts
 * entries, and computes keys and sizes for its bookkeeping.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapCache2 {
  void put(Bitmap bitmap);

  String keyOf(Bitmap bitmap);

  Object dispatch(int r, Object... xs);

  @Nullable
  Bitmap evict();

  int sizeOf(Bitmap bitmap);

  String keyFor(int i, int i2, Bitmap.Config config);

  @Nullable
  Bitmap get(int i, int i2, Bitmap.Config config);
}
