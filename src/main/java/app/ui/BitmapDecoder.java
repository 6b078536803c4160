/*
 * Resource decoder whose handles and decode send a fixed id and their arguments to handle, which
 * picks a case by id modulo a divisor from RandomSource.nextInt3(). One case answers true for any
 * input. Another wraps the first argument, cast to Bitmap, in a BitmapResource.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDecoder implements ResourceDecoder {
    public BitmapDecoder() {
    }

    @Override
    public boolean handles(@NonNull Object data, @NonNull DecodeOptions options) {
        return (boolean) handle(1046247, data, options);
    }
    
    @Override
    public Resource decode (@NonNull Object data, int outWidth, int outHeight, @NonNull DecodeOptions options) {
        return (Resource) handle(638249, data, outWidth, outHeight, options);
    }
    
    
    private Object handle(int id, Object... args) {
        Object result = null;

        switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1457: {
                // Only args[0] is read, so a non-Bitmap input fails here with ClassCastException.
                result = new BitmapResource((Bitmap)((Object)args[0]));
                break;
            }
            case 5337: {
                result = Boolean.valueOf(true);
                break;
            }
            default: {
                return null;
            }
        }

        return result;
    }
    
    
    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
}
