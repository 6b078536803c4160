/*
 * Plain view binding (no data binding variables) for a FrameLayout root that holds a ComposeView.
 * Inflation and getRoot both go through integer codes whose remainder, modulo a divisor built from
 * RandomSource.nextInt3() and a constant, selects the result; inflation itself is handed to
 * FrameComposeBindingFactory.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FrameComposeBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static FrameComposeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (FrameComposeBinding) dispatchStatic(502088, layoutInflater);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView only when the code's remainder matches the single handled value;
        // otherwise null, even though the method is marked @NonNull.
        return (View) dispatchInstance(347364);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        if (i % (RandomSource.nextInt3() ^ 0xbe4e639f) != 4476) {
            return null;
        }
        return this.rootView;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    /**
     * Both views are stored as given; this class does no inflation itself.
     */
    public FrameComposeBinding(@NonNull FrameLayout frameLayout, @NonNull ComposeView composeView2) {
        this.rootView = frameLayout;
        this.composeView = composeView2;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        if (i % (RandomSource.nextInt3() ^ 0xbe4e639f) != 2) {
            return null;
        }
        // Delegates to the factory with a null parent and attach false, so the returned root is
        // not added to any view group.
        return FrameComposeBindingFactory.inflate((LayoutInflater) objArr[0], null, false);
    }
}
