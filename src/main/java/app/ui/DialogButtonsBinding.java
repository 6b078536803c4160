/*
 * Data-binding base for a dialog layout with title and message text views plus OK and cancel
 * buttons, kept as final view references. Static bind and the two inflate overloads pass a fixed
 * selector and their arguments to invokeStatic$arity3, which picks a case after reducing the
 * selector modulo a RandomSource-derived value. Every case uses DataBindingUtil's default
 * component and the layout id from ResourceIds53, and a selector that matches no case returns
 * null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final TextView titleView;

    /**
     * The parameter order differs from the field order: cancel, title, message, then OK.
     * Subclasses must pass the views in exactly this order.
     */
    public DialogButtonsBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                Button cancelButton,
                                TextView titleView,
                                TextView messageView,
                                Button okButton) {
        // ViewDataBinding needs the component, the root and the count of observed local fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.okButton = okButton;
    }

    public static Object invokeStatic$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30:
                View view = (View) args[0];
                // Binds a view that is already inflated instead of inflating one, so the view must
                // come from this same layout.
                return (DialogButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
            case 31:
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the root
                // view itself.
                return (DialogButtonsBinding) inflateInternal(inflater, ResourceIds53.layoutId, null, false, defaultComponent);
            case 32:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxes the flag that the three-argument inflate boxed.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Passing root lets the layout params come from the parent even when attachToRoot
                // is false.
                return (DialogButtonsBinding) inflateInternal(inflater2, ResourceIds53.layoutId, root, attachToRoot, component);
            default:
                return null;
        }
    }

    public static DialogButtonsBinding bind(@NonNull View view) {
        return (DialogButtonsBinding) invokeStatic$arity3(24522, view);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogButtonsBinding) invokeStatic$arity3(1126664, inflater, parent, Boolean.valueOf(attachToParent));
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogButtonsBinding) invokeStatic$arity3(930727, inflater);
    }
}
