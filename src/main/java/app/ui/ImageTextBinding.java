/*
 * Abstract data binding for a layout with an image, two text views and an included dialog layout,
 * whose creation goes through a single static dispatcher. Each factory method sends a fixed code
 * and its arguments to dispatch. The remainder of the code, modulo a divisor built from
 * RandomSource.nextInt3() and a constant, selects binding an existing view, inflating without a
 * parent, or inflating into a given parent.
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

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final DialogLayoutBinding dialogLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView;

    /**
     * Parameter order differs from field order: the ImageView comes first and the
     * DialogLayoutBinding second, so callers must follow this signature rather than the field
     * list.
     */
    public ImageTextBinding(Object obj, View view, int i, ImageView imageView, DialogLayoutBinding dialogLayoutBinding, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.dialogLayout = dialogLayoutBinding;
        this.textView1 = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent or attach; a remainder outside the handled three makes the
        // cast return null.
        return (ImageTextBinding) dispatch(465379, layoutInflater);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ImageTextBinding) dispatch(330674, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static ImageTextBinding bind(@NonNull View view) {
        return (ImageTextBinding) dispatch(24522, view);
    }

    /**
     * Public and static, so any caller can reach all three branches directly; each branch uses the
     * same layout resource and the default DataBindingComponent.
     */
    public static Object dispatch(int i, Object... objArr) {
        int nextInt3 = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        if (nextInt3 == 30) {
            return (ImageTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.resId2131558434);
        }
        if (nextInt3 == 31) {
            return (ImageTextBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.resId2131558434, null, false, DataBindingUtil.getDefaultComponent());
        }
        // Unmatched remainders yield null rather than an exception.
        if (nextInt3 != 32) {
            return null;
        }
        // objArr must hold LayoutInflater, ViewGroup and Boolean in that order; the Boolean is
        // unboxed as the attach flag.
        return (ImageTextBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.resId2131558434, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
    }
}
