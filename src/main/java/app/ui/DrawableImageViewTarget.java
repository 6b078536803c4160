/*
 * Abstract ImageView target that turns a loaded resource into a Drawable with the subclass's
 * toDrawable and shows it. setResource calls applyResource, which sends a fixed code to the
 * dispatcher. Case 2 of the dispatcher does the work, and every other reduced key is handed to the
 * superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class DrawableImageViewTarget<T> extends ImageViewResourceTarget<T> {

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }
    @Deprecated
    public DrawableImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    // Selects the operation by the reduced operation code; unknown codes go to the superclass.
    private Object dispatchLocal(int opCode, Object... args) {
        // The remainder keeps the sign of opCode, so the positive codes used here give a
        // non-negative key.
        int op = opCode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 2: {
                T resource = (T) args[0];
                ViewGroup.LayoutParams lp = ((ImageView)this.view).getLayoutParams();
                Drawable drawable = this.toDrawable(resource);
                // The drawable is wrapped in SizedDrawable only when the layout params give a
                // positive width and height, for example 120 by 80. WRAP_CONTENT and MATCH_PARENT
                // are negative constants, and missing params are null, so in those cases the
                // drawable is used unwrapped.
                if (lp != null && lp.width > 0 && lp.height > 0) {
                    drawable = new SizedDrawable(drawable, lp.width, lp.height);
                }

                ((ImageView)this.view).setImageDrawable(drawable);
                return null;
            }
            default:
                // The reduced key op is passed on, not the raw opCode.
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }

    public void applyResource(@Nullable T resource) {
        dispatchLocal(685778, resource);
    }

    @Override
    public void setResource(@Nullable T resource) {
        applyResource(resource);
    }

    /**
     * Subclasses supply the drawable to show, and they can receive null because applyResource
     * accepts a null resource.
     */
    public abstract Drawable toDrawable(T resource);
}
