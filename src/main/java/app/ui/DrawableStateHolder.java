/*
 * Serves as a drawable ConstantState that carries a FrameLoader, so that new drawables can be
 * created from the same state. Each ConstantState method calls dispatch, which picks a case from
 * the remainder of its op code.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public final class DrawableStateHolder extends Drawable.ConstantState {
    @VisibleForTesting
    public final FrameLoader state;

    public DrawableStateHolder(FrameLoader activity) {
        this.state = activity;
    }

    private Object dispatch(int opCode, Object... args) {
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Reports no configuration changes, as 0.
            case 2:
                return 0;
            // Builds a fresh ConstantStateDrawable around this holder on each call.
            case 3:
                return new ConstantStateDrawable(this);
            // Ignores its arguments, including any Resources, and delegates to the no-argument
            // newDrawable().
            case 4:
                return (Drawable) newDrawable();
            default:
                return null;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return ((Integer) dispatch(195938, new Object[0])).intValue();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    @NonNull
    public Drawable newDrawable() {
        return (Drawable) dispatch(918453, new Object[0]);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    @NonNull
    public Drawable newDrawable(Resources resources) {
        return (Drawable) dispatch(857224, resources);
    }

    public Object invoke(int opCode, Object... args) {
        return dispatch(opCode, args);
    }
}
