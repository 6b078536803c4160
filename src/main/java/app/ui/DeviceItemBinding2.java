/*
 * Data-binding class for the device item layout, holding an icon and four text views for title,
 * value, unit and time. The static bind and inflate methods forward to dispatch. dispatch calls
 * ViewDataBinding.bind or inflateInternal with LayoutIds.deviceItem and the default binding
 * component from DataBindingUtil, then casts the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView timeText;

    public static DeviceItemBinding2 bind(@NonNull View view) {
        return (DeviceItemBinding2) dispatch(1163400, view);
    }

    public DeviceItemBinding2(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // obj, view and i pass unchanged to ViewDataBinding; the five views are kept as final
        // fields.
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = textView;
        this.valueText = textView2;
        this.unitText = textView3;
        this.timeText = textView4;
    }

    @NonNull
    public static DeviceItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (DeviceItemBinding2) dispatch(257197, layoutInflater);
    }

    @NonNull
    public static DeviceItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DeviceItemBinding2) dispatch(600086, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 30:
                View view = (View) objArr[0];
                // Binds a view that already exists instead of inflating one; the cast expects the
                // layout's binding to be of this type.
                return (DeviceItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.deviceItem);
            case 31:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                // No parent is given and attachToParent is false, so the root is inflated detached
                // and the caller must add it to a hierarchy.
                return (DeviceItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.deviceItem, null, false, DataBindingUtil.getDefaultComponent());
            case 32:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean attachToParent = ((Boolean) objArr[2]).booleanValue();
                // With attachToParent true the inflated root is added to viewGroup; with false,
                // viewGroup only supplies layout parameters.
                return (DeviceItemBinding2) ViewDataBinding.inflateInternal(layoutInflater2, LayoutIds.deviceItem, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }
}
