/*
 * Abstract data binding for a settings row layout that exposes its label text view. Static
 * factories either bind an existing view or inflate a new one, and each factory forwards to
 * dispatch. Every case uses the default DataBindingComponent and the layout id
 * ResourceIds53.LAYOUT, so all bindings made here share one layout and one component. Subclasses
 * supply the binding logic through the protected constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding and sets how many observable fields
     * it tracks.
     */
    public SettingsItemBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public static Object dispatch(int i, Object... args) {
        SettingsItemBinding binding;
        Object res = null;
        // The call id is reduced to the operation index
        switch (i % (0xbe4e639f ^ DispatchKey.seed())) {
            case 30:
                View root = (View) args[0];
                // Binds a view that already exists instead of inflating a new one; the result is
                // cast to this type.
                binding = (SettingsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, ResourceIds53.LAYOUT);
                res = binding;
                break;
            case 31:
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the root
                // view to a hierarchy itself.
                binding = (SettingsItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.LAYOUT, null, false, defaultComponent);
                res = binding;
                break;
            case 32:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                ViewGroup root2 = (ViewGroup) args[1];
                boolean attachToRoot = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                // A parent lets the layout params of the inflated root resolve; attachToRoot
                // decides whether the root is also added to that parent.
                binding = (SettingsItemBinding) ViewDataBinding.inflateInternal(inflater2, ResourceIds53.LAYOUT, root2, attachToRoot, defaultComponent2);
                res = binding;
                break;
        }
        // An index with no matching case returns null.
        return res;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed because dispatch takes Object arguments; the case unboxes it again.
        return (SettingsItemBinding) dispatch(342920, inflater, root, Boolean.valueOf(attachToRoot));
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (SettingsItemBinding) dispatch(636823, inflater);
    }

    public static SettingsItemBinding bind(@NonNull View view) {
        return (SettingsItemBinding) dispatch(257196, view);
    }
}
