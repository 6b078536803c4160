/*
 * Casts a decoded image object to Bitmap. toBitmap and dispatch both enter handle, which picks a
 * case from the remainder of the code modulo a divisor computed at runtime from
 * OperatorMaxFlowable.valueProvider().
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapTarget extends ImageResultBase {
    public BitmapTarget(@NonNull ImageRequestBuilder builder) {
        super(builder);
    }

    private Object handle(int n, Object ... objectArray) {
        int n2 = n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider());
        switch (n2) {
            case 1: {
                // A first argument that is not a Bitmap throws ClassCastException here.
                return (Bitmap)objectArray[0];
            }
        }
        // The reduced code n2, not the original n, goes up to ImageResultBase.dispatch, so the
        // base class sees the remainder.
        return super.dispatch(n2, objectArray);
    }

    @Override
    @NonNull
    public Bitmap toBitmap(@NonNull Object image) {
        return (Bitmap)this.handle(930697, image);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
