/*
 * Wraps an AnimatedImageDrawable as a Resource that reports Drawable as its class and estimates
 * its own byte size. get and recycle both pass fixed keys to dispatch, so what they return or stop
 * depends on which case each key selects there.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class AnimatedDrawableResource implements Resource {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
        this.drawable = animatedImageDrawable;
    }

    // Routes a keyed call to the member it stands for.
    private Object dispatch(int SEED, Object... args) {
        // The case is chosen by the key's remainder against a divisor mixed from a constant and
        // RandomSource.nextInt3(). The stop-and-clear case halts playback before it removes the
        // animation callbacks. Any unmatched key returns null.
        switch (SEED % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return this.drawable;
            case 4679:
                return getSize();
            case 8098:
                this.drawable.stop();
                this.drawable.clearAnimationCallbacks();
                return null;
            default:
                return null;
        }
    }

    @NonNull
    public AnimatedImageDrawable getDrawable() {
        return this.drawable;
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }


    @Override
    public int getSize() {
        // Estimates memory as width × height × bytes per ARGB_8888 pixel × 2. For example, a
        // 100×50 image at 4 bytes per pixel gives 40000.
        return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * CollectionUtils2.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
    }


    @Override // app.ui.Resource
    @NonNull
    public Object get() {
        return dispatch(222671, new Object[0]);
    }

    @Override // app.ui.Resource
    public void recycle() {
        dispatch(1012270, new Object[0]);
    }

    @Override
    public Object invoke(int SEED, Object... args) {
        return dispatch(SEED, args);
    }
}
