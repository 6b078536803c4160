/*
 * Implements BitmapCallback by sending onLoaded, onFailed and the generic dispatch through one
 * selector switch. Both cases only cast the first argument to Bitmap, and every path in
 * dispatchCall returns null.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapListener implements BitmapCallback {
private Object dispatchCall(int selector, Object... args) {
switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
case 11447: {
final Bitmap bitmap = (Bitmap)args[0];
{
return null;
}
}
case 11701: {
final Bitmap bitmap = (Bitmap)args[0];
{
return null;
}
}
}
return null;
}

@Override
public Object dispatch(int selector, Object... args) {
return dispatchCall(selector, args);
}

@Override
public void onLoaded(Bitmap imageBitmap) {
dispatchCall(831929, imageBitmap);
}

@Override
public void onFailed(Bitmap imageBitmap) {
dispatchCall(207637, imageBitmap);
}
}
