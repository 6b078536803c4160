/*
 * Data binding for an in-app alert dialog layout with an icon, a title and a message view, plus a
 * bindable ItemViewModel. Static inflate and bind calls pass through dispatchStatic, which
 * inflates ResourceIds53.inAppAlertLayout with or without a parent or binds an existing view,
 * using DataBindingUtil's default component. getViewModel reads the field through the instance
 * switch, and setViewModel is implemented by a subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InAppAlertDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    /**
     * Mutable and nullable; a subclass's setViewModel assigns it and the instance switch reads it
     * back.
     */
    @Bindable({})
    public ItemViewModel viewModel;

    /**
     * The first three parameters go unchanged to ViewDataBinding; the remaining three are the
     * icon, title and message views, stored in that order.
     */
    public InAppAlertDialogBinding3(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.title = textView;
        this.message = textView2;
    }

    @NonNull
    public static InAppAlertDialogBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return (InAppAlertDialogBinding3) dispatchStatic(808269, layoutInflater);
    }

    @NonNull
    public static InAppAlertDialogBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed explicitly because the varargs array holds objects; the switch
        // unboxes it again with booleanValue.
        return (InAppAlertDialogBinding3) dispatchStatic(514366, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static InAppAlertDialogBinding3 bind(@NonNull View view) {
        return (InAppAlertDialogBinding3) dispatchStatic(269444, view);
    }

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInternal(int opcode, Object... args) {
        switch ((opcode % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 29 -> {
                // Yields null when no view model has been set.
                return this.viewModel;
            }
            default -> {
                return null;
            }
        }
    }

    // Dispatches by operation code reduced modulo a runtime key.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch ((opcode % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 32 -> {
                // Binds an already inflated view instead of creating one, so no LayoutInflater is
                // needed on this path.
                return bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds53.inAppAlertLayout);
            }
            case 33 -> {
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // No parent and attach false, so the returned binding's root view is detached and
                // must be added by the caller.
                return inflateInternal((LayoutInflater) args[0], ResourceIds53.inAppAlertLayout, null, false, defaultComponent);
            }
            case 34 -> {
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Each argument is cast by position, so the parent must be args[1] and the boxed
                // flag args[2]; a null flag throws NullPointerException on unboxing.
                return inflateInternal((LayoutInflater) args[0], ResourceIds53.inAppAlertLayout, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), defaultComponent);
            }
            default -> {
                return null;
            }
        }
    }

    @Nullable
    public ItemViewModel getViewModel() {
        return (ItemViewModel) dispatchInternal(538853);
    }

    /**
     * Implementations are expected to store the model and schedule rebinding of the icon, title
     * and message.
     */
    public abstract void setViewModel(@Nullable ItemViewModel itemViewModel);

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
