/*
 * Callback contract that delivers a bitmap on success or on failure, next to the shared dispatch
 * entry.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapCallback {
    public Object dispatch(int a, Object... p);
    public void onBitmapReady(Bitmap bitmap);
    public void onBitmapFailed(Bitmap bitmap);
}
