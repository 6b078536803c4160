/*
 * Wraps an Android Drawable as a resource that can report a size, its class and a recycle step.
 * getSize and recycle send fixed keys to a switch that handles two cases itself and passes every
 * other remainder to the superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResourceWrapper extends DrawableResourceBase<Drawable> {

    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return ((Integer)dispatchInternal(1180295)).intValue();
    }

    @Override
    public void recycle() {
        dispatchInternal(1195960);
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        // The unchecked cast uses the wrapped drawable's runtime class, so a subclass of Drawable
        // is reported as that subclass.
        return (Class<Drawable>) this.drawable.getClass();
    }

    private Object dispatchInternal(int key, Object... objArr) {
        int caseId = key % (0xBE4E639F ^ DispatchKey.value());
        switch (caseId) {
            case 8098:
                // This case does no work and returns null.
                return null;
            case 4679:
                // Estimates four bytes per pixel: a 10 by 20 drawable gives 800. Math.max keeps
                // the result at least 1, so a width of -1 with a height of 20 gives 1 rather than
                // -80.
                return ((Integer)Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4));
            default:
                return super.dispatch(caseId, objArr);
        }
    }

    @Override
    public Object dispatch(int key, Object... objArr) {
        return dispatchInternal(key, objArr);
    }

}
