/*
 * View binding for a layout whose root is a ConstraintLayout holding a ComposeView. The static
 * inflate builds it through LayoutInflaterBinder with no parent and attach set to false, and
 * getRoot hands back the ConstraintLayout. Static and instance members have separate dispatch
 * methods, each with its own case codes.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout rootView;

    public ComposeLayoutBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView2) {
        this.rootView = constraintLayout;
        this.composeView = composeView2;
    }

    @NonNull
    public static ComposeLayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // The cast throws ClassCastException if LayoutInflaterBinder.inflate returns any other
        // type.
        return (ComposeLayoutBinding2) LayoutInflaterBinder.inflate(layoutInflater, null, false);
    }

    // Routes an operation code to the matching static member.
    public static Object dispatchStatic(int code, Object... args) {
        // Only remainder 2 reaches inflate, which needs a LayoutInflater in args[0].
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 2:
                return inflate((LayoutInflater) args[0]);
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the ConstraintLayout, not the ComposeView inside it.
        return this.rootView;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 4476:
                return getRoot();
            default:
                return null;
        }
    }
}
