/*
 * A data-binding class for an item layout with an icon, title, subtitle, value text and a button.
 * The static inflate and bind methods each pass a fixed code and their arguments to consultStatic.
 * Its branches call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds53.itemViewLayout and the default DataBindingComponent, then cast the result to this
 * type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemViewBinding
extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView value;

    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and local
     * field count. The rest are stored in parameter order, so swapping the two TextView arguments
     * would swap subtitle and value.
     */
    public ItemViewBinding(Object object, View view, int n, ImageView imageView, TextView textView, MaterialButton materialButton, TextView textView2, TextView textView3) {
        super(object, view, n);
        this.icon = imageView;
        this.title = textView;
        this.button = materialButton;
        this.subtitle = textView2;
        this.value = textView3;
    }

    @NonNull
    public static ItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes only the inflater; the one-argument inflating branch uses a null parent and does
        // not attach.
        return (ItemViewBinding) ItemViewBinding.consultStatic(318427, layoutInflater);
    }

    @NonNull
    public static ItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return (ItemViewBinding) ItemViewBinding.consultStatic(563348, layoutInflater, viewGroup, bl);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ItemViewBinding bind(@NonNull View view) {
        return (ItemViewBinding) ItemViewBinding.consultStatic(906234, view);
    }

    @Nullable
    public static Object consultStatic(int n, Object... args) {
        ItemViewBinding itemViewBinding;
        // The branch is picked by the remainder of n against a divisor derived from
        // DispatchKey.value().
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 30: {
                Object object = args[0];
                View view = (View) object;
                // The given view becomes the binding's root; no new views are inflated.
                itemViewBinding = (ItemViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, LayoutIds53.itemViewLayout);
                return itemViewBinding;
            }
            case 31: {
                Object object = args[0];
                LayoutInflater layoutInflater = (LayoutInflater) object;
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                // The parent is null and attach is false, so the returned root is detached and the
                // caller must add it to a hierarchy.
                itemViewBinding = (ItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds53.itemViewLayout, null, false, dataBindingComponent);
                return itemViewBinding;
            }
            case 32: {
                Object object = args[0];
                LayoutInflater layoutInflater = (LayoutInflater) object;
                object = args[1];
                ViewGroup viewGroup = (ViewGroup) object;
                object = args[2];
                // Unboxing throws NullPointerException if the third argument is null.
                boolean bl = (Boolean) object;
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                // When bl is true, the inflated root is attached to viewGroup; when false,
                // viewGroup only supplies layout parameters.
                itemViewBinding = (ItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds53.itemViewLayout, viewGroup, bl, dataBindingComponent);
                return itemViewBinding;
            }
            default: {
                // Unmatched remainders return null, which the public entry points cast and pass
                // on.
                return null;
            }
        }
    }
}
