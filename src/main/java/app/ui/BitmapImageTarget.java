/*
 * Image target that shows a Bitmap in its ImageView: setResource calls applyResource, which passes
 * the resource to dispatchInternal, and the Bitmap branch there calls setImageBitmap. Selectors
 * with no case here go to the parent's dispatch, already reduced by the modulus.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageViewResourceTarget {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    private Object dispatchInternal(int i, Object... parms) {
        int i1 = i % (0xbe4e639f ^ KeySource.value());
        switch (i1) {
            case 2: {
                Bitmap bitmap = (Bitmap) parms[0];
                ((ImageView) view).setImageBitmap(bitmap);
                return null;
            }
            default:
                return super.dispatch(i1, parms);
        }
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }

    public void applyResource(Object resource) {
        dispatchInternal(404120, resource);
    }

    @Override
    public void setResource(Object resource) {
        applyResource(resource);
    }
}
