/*
 * Data-binding holder for the button layout that keeps five view references and creates instances
 * by inflating or binding that layout. The public inflate and bind methods pack their arguments
 * into an array and call the static dispatch. Dispatch reduces the selector with a value from
 * DispatchKey and runs the matching case. Each case calls a ViewDataBinding helper with
 * LayoutIds.buttonLayout and the default binding component. A selector that matches no case yields
 * null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding
        extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView iconView;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding before
     * storing the child views, so the base class is set up first.
     */
    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, TextView text, ConstraintLayout container,
            TextView subtitle, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.text = text;
        this.container = container;
        this.subtitle = subtitle;
        this.iconView = iconView;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return (ButtonBinding) dispatch(538855, inflater);
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return (ButtonBinding) dispatch(110246, inflater, root, attachToRoot);
    }

    public static ButtonBinding bind(@NonNull View view) {
        return (ButtonBinding) dispatch(796020, view);
    }

    /**
     * Case 30 binds an existing view, case 31 inflates without a parent, and case 32 inflates into
     * the given parent; args must hold the types each case casts to.
     */
    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            case 30: {
                View view = (View) args[0];
                return (ButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.buttonLayout);
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                return (ButtonBinding) inflateInternal(inflater, LayoutIds.buttonLayout, null, false,
                        DataBindingUtil.getDefaultComponent());
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxed, so args[2] must be a non-null Boolean.
                boolean attachToRoot = (Boolean) args[2];
                return (ButtonBinding) inflateInternal(inflater, LayoutIds.buttonLayout, root, attachToRoot,
                        DataBindingUtil.getDefaultComponent());
            }
        }
        return null;
    }
}
