/*
 * Holds typed references to the views of a button layout and creates instances by inflating or
 * binding that layout through the data binding library. The three static entry points each pass a
 * call id and their arguments to dispatch. Dispatch reduces the id by a divisor derived from
 * DispatchKey.value() and runs the matching case. Each case uses the default DataBindingComponent
 * and LayoutIds.buttonLayout, and a remainder that matches no case yields null instead of a
 * binding.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores the four view references, which are final and assigned only here.
     */
    public ButtonLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button,
            TextView titleText, ConstraintLayout rootLayout, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

    @NonNull
    public static ButtonLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (ButtonLayoutBinding2) dispatch(391903, inflater);
    }

    @NonNull
    public static ButtonLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return (ButtonLayoutBinding2) dispatch(36770, inflater, root, attachToRoot);
    }

    public static ButtonLayoutBinding2 bind(@NonNull View view) {
        return (ButtonLayoutBinding2) dispatch(293934, view);
    }

    public static Object dispatch(int callId, Object... args) {
        ButtonLayoutBinding2 instance;
        // The case is the remainder of callId by a divisor computed at run time, so the ids used
        // by inflate and bind select a case only together with that divisor.
        switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
            case 30: {
                // Binds an already inflated view instead of creating one, so args[0] must be a
                // View from this layout.
                View view = (View) args[0];
                instance = (ButtonLayoutBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        LayoutIds.buttonLayout);
                break;
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attachToRoot false leaves the inflated layout detached, and
                // the caller must add it to a parent itself.
                instance = (ButtonLayoutBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonLayout,
                        null, false, defaultComponent);
                break;
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // The three-argument inflate boxes a primitive boolean, so this unboxing always
                // receives a non-null value from that path.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                instance = (ButtonLayoutBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonLayout,
                        root, attachToRoot, defaultComponent);
                break;
            }
            // Any remainder other than 30, 31 or 32 lands here and returns null.
            default:
                return null;
        }
        return instance;
    }
}
