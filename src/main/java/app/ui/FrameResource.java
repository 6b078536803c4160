/*
 * Wraps a ConstantStateDrawable as a resource whose size, recycle and initialize calls are each
 * routed by numeric id through dispatchResource to a private $ method. initialize$ prepares the
 * drawable's bitmap for drawing. getSize$ adds the decoder's bytes to the first frame's size.
 * recycle$ stops the drawable and tears down the frame loader reached through its state.
 */
package app.ui;

import androidx.annotation.NonNull;

public class FrameResource extends DrawableResourceBase<ConstantStateDrawable> implements Initializable {

    public FrameResource(ConstantStateDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<ConstantStateDrawable> getWrappedClass() {
        return ConstantStateDrawable.class;
    }

    @Override
    public int getSize() {
        return (Integer) dispatchResource(372059);
    }

    @Override
    public void recycle() {
        dispatchResource(228526);
    }

    @Override
    public void initialize() {
        dispatchResource(311839);
    }

    // Routes a call id to the matching operation; unknown ids go to the base class.
    private Object dispatchResource(int methodId, Object... args) {
        // The id is reduced modulo a constant XOR RandomSource.nextInt(), and the remainder
        // selects the case; for unmatched remainders, the remainder itself, not the original id,
        // goes to the base class.
        int reduced = methodId % (0xbe4e639f ^ RandomSource.nextInt());
        switch (reduced) {
            case 5689: {
                initialize$();
                return null;
            }
            case 8098: {
                recycle$();
                return null;
            }
            case 4679: {
                return getSize$();
            }
            default:
                return super.dispatchCall(reduced, args);
        }
    }

    @Override
    public Object dispatchCall(int methodId, Object... args) {
        return dispatchResource(methodId, args);
    }

    private void initialize$() {
        ((ConstantStateDrawable) context).getBitmap().prepareToDraw();
    }

    /**
     * Stops the drawable and releases its frame loader's targets and decoder.
     */
    private void recycle$() {
        ((ConstantStateDrawable) context).stop();
        // recycled is set before the frame loader is torn down; the loader is reached through
        // drawable.state.
        ConstantStateDrawable drawable = (ConstantStateDrawable) context;
        drawable.recycled = true;
        FrameLoader frameLoader = drawable.state.frameLoader;
        // Callbacks are cleared before release. Then each non-null target among current, next and
        // pending is cleared through the request manager and its field nulled, so a repeat call
        // skips the targets.
        frameLoader.callbacks.clear();
        FrameLoader.release(frameLoader);
        frameLoader.running = false;
        FrameTarget currentTarget = frameLoader.currentTarget;
        if (currentTarget != null) {
            frameLoader.requestManager.clear(currentTarget);
            frameLoader.currentTarget = null;
        }
        FrameTarget nextTarget = frameLoader.nextTarget;
        if (nextTarget != null) {
            frameLoader.requestManager.clear(nextTarget);
            frameLoader.nextTarget = null;
        }
        FrameTarget pendingTarget = frameLoader.pendingTarget;
        if (pendingTarget != null) {
            frameLoader.requestManager.clear(pendingTarget);
            frameLoader.pendingTarget = null;
        }
        // The decoder is cleared last, and cleared marks the loader as torn down.
        frameLoader.decoder.clear();
        frameLoader.cleared = true;
    }

    /**
     * Decoder bytes plus the size of the first frame.
     */
    private int getSize$() {
        // For example, a decoder reporting 1,000 bytes and a first frame size of 4,096 give 5,096.
        FrameLoader frameLoader = ((ConstantStateDrawable) context).state.frameLoader;
        return frameLoader.decoder.getByteSize() + frameLoader.firstFrameSize;
    }
}
