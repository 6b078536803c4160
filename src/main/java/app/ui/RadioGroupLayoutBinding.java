/*
 * Data-binding holder for a layout with a divider, a footer, a RadioGroup inside a ScrollView, and
 * a title. The static inflate and bind helpers all go through one code-keyed switch. They use
 * ResourceIds53.layout and the default binding component, and cast the returned binding to this
 * type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View footer;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView title;

    /**
     * Argument order differs from field order: view2 is the divider, view3 is the footer, and they
     * are separated by the RadioGroup and ScrollView.
     */
    public RadioGroupLayoutBinding(Object obj, View view, int i, View view2, RadioGroup radioGroup, ScrollView scrollView2, View view3, TextView textView) {
        super(obj, view, i);
        this.divider = view2;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView2;
        this.footer = view3;
        this.title = textView;
    }

    @NonNull
    public static RadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (RadioGroupLayoutBinding) dispatchInternal(722545, inflater);
    }

    @NonNull
    public static RadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RadioGroupLayoutBinding) dispatchInternal(783776, inflater, root, attachToRoot);
    }

    public static RadioGroupLayoutBinding bind(@NonNull View view) {
        return (RadioGroupLayoutBinding) dispatchInternal(636822, view);
    }

    public static Object dispatchInternal(int kibanaCode, Object... selfieArgs) {
        switch (kibanaCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 30:
                // Binds an already inflated view rather than inflating a new one; the view must
                // come from the layout in ResourceIds53.layout for the cast to hold.
                return (RadioGroupLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) selfieArgs[0], ResourceIds53.layout);
            case 31:
                // Inflates with no parent and no attachment, so the root view gets no layout
                // params from a container.
                return (RadioGroupLayoutBinding) ViewDataBinding.inflateInternal((LayoutInflater) selfieArgs[0], ResourceIds53.layout, null, false, DataBindingUtil.getDefaultComponent());
            case 32:
                // The third argument is unboxed, so a null Boolean throws NullPointerException
                // instead of defaulting to false.
                return (RadioGroupLayoutBinding) ViewDataBinding.inflateInternal((LayoutInflater) selfieArgs[0], ResourceIds53.layout, (ViewGroup) selfieArgs[1], ((Boolean) selfieArgs[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
        }
        // Codes that match no case give null, which the public helpers return despite their
        // NonNull markings.
        return null;
    }
}
