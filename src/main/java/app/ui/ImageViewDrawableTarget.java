/*
 * Image target that puts the Drawable given to setResource into its ImageView. Ids this class does
 * not handle are passed to the parent ImageViewResourceTarget's dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ImageViewDrawableTarget extends ImageViewResourceTarget {

    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ImageViewDrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    private Object handle(int id, Object... args) {
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 2:
                {
                    // The resource is cast to Drawable, so a non-Drawable throws
                    // ClassCastException; null passes the cast and goes straight to
                    // setImageDrawable.
                    Drawable source = (Drawable) args[0];
                    ((ImageView) view).setImageDrawable(source);
                    return null;
                }
            default:
                // The remainder caseId, not the raw id, is what the parent dispatch receives.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public void applyResource(@Nullable Object source) {
        handle(428612, source);
    }

    @Override
    public void setResource(@Nullable Object source) {
        applyResource(source);
    }
}
