/*
 * Displays loaded resources and placeholder, error or fallback drawables in an ImageView,
 * remembering the resource as an Animatable when it is one so the animation can be started and
 * stopped later. The overridden methods forward a fixed code and their arguments to invokeFactory,
 * which reduces the code to a case key and runs the matching branch; branches call setDrawable,
 * setResource and applyResource, which re-enter invokeFactory.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageViewResourceTarget<Z> extends ViewTarget<ImageView, Z> implements DrawableHost {

    /**
     * Holds the latest resource when it is Animatable and null otherwise; the start and stop
     * branches check it for null first.
     */
    @Nullable
    public Animatable animatable;

    public ImageViewResourceTarget(ImageView imageView) {
        super(imageView);
    }

    @Deprecated
    public ImageViewResourceTarget(ImageView imageView, boolean z) {
        super(imageView, z);
    }

    @Override
    @Nullable
    public Drawable getDrawable() {
        return (Drawable) invokeFactory(36690, new Object[0]);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        invokeFactory(857102, drawable);
    }

    @Override
    public void showError(@Nullable Drawable drawable) {
        invokeFactory(844276, drawable);
    }

    @Override
    public void showFallback(@Nullable Drawable drawable) {
        invokeFactory(1077013, drawable);
    }

    @Override
    public void showPlaceholder(@Nullable Drawable drawable) {
        invokeFactory(587793, drawable);
    }

    public abstract void setResource(@Nullable Z z);

    @Override
    public void onStart() {
        invokeFactory(1170712, new Object[0]);
    }

    @Override
    public void onStop() {
        invokeFactory(815597, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invokeFactory(i, objArr);
    }

    private void applyResource(@Nullable Z z) {
        invokeFactory(281670, z);
    }

    @Override
    public void onResourceReady(@NonNull Z z, @Nullable ResultMatcher<? super Z> resultMatcher) {
        invokeFactory(967048, z, resultMatcher);
    }

    private Object invokeFactory(int i, Object... objArr) {
        // The modulus mixes a constant with RandomSource.nextInt3(), so the branch a given code
        // reaches depends on that value.
        int key = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 12: {
                Object resource = objArr[0];
                // A non-animatable or null resource clears the field, so an earlier animation is
                // no longer started or stopped here.
                if (resource instanceof Animatable) {
                    Animatable animatable = (Animatable) resource;
                    this.animatable = animatable;
                    animatable.start();
                } else {
                    this.animatable = null;
                }
                return null;
            }
            case 7342: {
                Animatable animatable = this.animatable;
                if (animatable != null) {
                    animatable.start();
                }
                return null;
            }
            case 7361: {
                Animatable animatable = this.animatable;
                if (animatable != null) {
                    animatable.stop();
                }
                return null;
            }
            case 11548: {
                Drawable drawable = (Drawable) objArr[0];
                // The superclass handles the drawable first; the resource is then cleared through
                // setResource and applyResource before the drawable is set on the view.
                super.showError(drawable);
                setResource(null);
                applyResource(null);
                setDrawable(drawable);
                return null;
            }
            case 11611: {
                Drawable drawable = (Drawable) objArr[0];
                super.showFallback(drawable);
                // Unlike the error and placeholder branches, this one stops a running animation
                // before clearing the resource.
                Animatable animatable = this.animatable;
                if (animatable != null) {
                    animatable.stop();
                }
                setResource(null);
                applyResource(null);
                setDrawable(drawable);
                return null;
            }
            case 11860: {
                ResultMatcher<? super Z> resultMatcher = (ResultMatcher<? super Z>) objArr[1];
                Z z = (Z) objArr[0];
                // When the matcher accepts the resource, setResource is skipped and only the
                // animation state is updated; a null matcher or a rejection lets the subclass set
                // the resource first.
                if (resultMatcher != null && resultMatcher.matches(z, this)) {
                    applyResource(z);
                } else {
                    setResource(z);
                    applyResource(z);
                }
                return null;
            }
            case 12128:
                ((ImageView) this.view).setImageDrawable((Drawable) objArr[0]);
                return null;
            case 12198:
                return ((ImageView) this.view).getDrawable();
            case 12231: {
                Drawable drawable = (Drawable) objArr[0];
                super.showPlaceholder(drawable);
                setResource(null);
                applyResource(null);
                setDrawable(drawable);
                return null;
            }
            default:
                // Unmatched keys go to the superclass dispatch with the reduced key, not the
                // original code.
                return super.dispatch(key, objArr);
        }
    }
}
