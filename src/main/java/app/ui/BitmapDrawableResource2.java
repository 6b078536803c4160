/*
 * Wraps a BitmapDrawable as a resource that can be sized, prepared and returned to a shared
 * BitmapPool. getSize, initialize and recycle each pass a fixed opcode to dispatchImpl, whose
 * cases measure the bitmap, call prepareToDraw, or put the bitmap into the pool. Codes that match
 * no case go to the superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

public class BitmapDrawableResource2 extends DrawableResourceBase<BitmapDrawable> implements Initializable {
    /**
     * Receives the drawable's bitmap in the case that calls put, so the bitmap can be used again.
     */
    public final BitmapPool bitmapPool;

    public BitmapDrawableResource2(BitmapDrawable drawable, BitmapPool bitmapPool) {
        super(drawable);
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    private java.lang.Object dispatchImpl(int opcode, java.lang.Object... args) {
            // The opcode is reduced modulo a value mixed from RandomSource, and the cases and the
            // superclass see only this reduced value.
            int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (reduced) {
                case 4679:{
                    // The size is computed by CollectionUtils2.bitmapSize from the drawable's
                    // current bitmap each time this case runs.
                    return CollectionUtils2.bitmapSize((drawable).getBitmap());
                }
                case 5689: {
                    (drawable). getBitmap().prepareToDraw();
                    break;
                }
                case 8098: {
                    bitmapPool.put((drawable).getBitmap());
                    break;
                }
                default:{
                    // Unmatched codes go to the superclass with the reduced code and the same
                    // arguments.
                    return super.dispatch(reduced, args);
                }
            }
            return null;
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return dispatchImpl(opcode, args);
    }

    @Override
    public int getSize() {
        // The Object result is unboxed to int, so this fails if the case reached does not return
        // an Integer.
        return ((int) dispatchImpl(470027));
    }

    @Override
    public void initialize() {
        dispatchImpl(1156813);
    }

    @Override
    public void recycle() {
        dispatchImpl(1061254);
    }
}
