/*
 * Image-load target that keeps the loaded bitmap and posts itself to a Handler at a fixed uptime.
 * onResourceReady stores the resource as a Bitmap and sends a message with code 1 and this target
 * as obj for delivery at uptimeMillis. onLoadCleared drops the bitmap. Both go through
 * dispatchTarget, which passes unmatched selectors on to ImageTarget.dispatch.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public class DelayedBitmapTarget extends ImageTarget {
    /**
     * Last delivered bitmap. It is null before any delivery and after the load is cleared.
     */
    public Bitmap bitmap;
    public final Handler handler;
    public final int what;
    /**
     * Absolute time in the SystemClock.uptimeMillis base. A time already past makes the Handler
     * deliver the message as soon as possible.
     */
    public final long uptimeMillis;

    public DelayedBitmapTarget(Handler handler, int what, long uptimeMillis) {
        this.handler = handler;
        this.what = what;
        this.uptimeMillis = uptimeMillis;
    }

    private Object dispatchTarget(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // Reduced once so the fallback hands the reduced value, not the raw selector, to the
        // superclass.
        int id = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (id) {
            case 11611: {
                Drawable placeholder = (Drawable) objArr[0];
                // The placeholder drawable is read but not kept. Only the bitmap reference is
                // dropped.
                bitmap = null;
                break;
            }
            case 11860: {
                Object resource = objArr[0];
                ResultMatcher transition = (ResultMatcher) objArr[1];
                // The cast throws ClassCastException if the loaded resource is not a Bitmap.
                bitmap = (Bitmap) resource;
                // The target itself travels as the message obj, so the receiving handler can read
                // bitmap from it on delivery.
                Message msg = handler.obtainMessage(1, this);
                handler.sendMessageAtTime(msg, uptimeMillis);
                break;
            }
            default:
                return super.dispatch(id, objArr);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return dispatchTarget(i, objArr);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ResultMatcher transition)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchTarget(832342, resource, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        dispatchTarget(170809, placeholder);
    }

}
