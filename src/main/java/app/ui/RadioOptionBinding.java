/*
 * Data binding class for a radio option layout that holds one RadioButton and a bindable
 * SliderState2 as the selected option. Its static inflate and bind factories and the
 * selected-option getter send a selector through a keyed switch, reducing it modulo a value built
 * from KeySource.nextInt3(). The static cases create bindings for ResourceIds53.radioOption with
 * the default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {

    /**
     * Read by getSelectedOption through remainder 29. Subclasses assign it in setSelectedOption.
     */
    @Bindable({})
    public SliderState2 selectedOption;

    @NonNull
    public final RadioButton radioButton;

    public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton) {
        // The binding component, root view and _localFieldCount go to ViewDataBinding, and the
        // button is kept as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setSelectedOption(@Nullable SliderState2 selectedOption);

    @Nullable
    public SliderState2 getSelectedOption() {
        return (SliderState2) this.dispatchInstance(355163);
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (RadioOptionBinding) dispatchStatic(514366, inflater, root, attachToRoot);
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return (RadioOptionBinding) dispatchStatic(967467, inflater);
    }

    public static RadioOptionBinding bind(@NonNull View view) {
        return (RadioOptionBinding) dispatchStatic(649070, view);
    }

    // Runs the static operation picked by the code modulo the runtime key.
    public static Object dispatchStatic(int channels, Object ... args) {
        RadioOptionBinding binding;
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                // Attaches a binding to an existing view rather than inflating one. The cast
                // requires the view to come from the radio option layout.
                binding = (RadioOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, ResourceIds53.radioOption);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // No parent and attachToRoot set to false, so the inflated root comes back
                // detached.
                binding = ViewDataBinding.<RadioOptionBinding>inflateInternal(inflater,
                        ResourceIds53.radioOption, null, false, component);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With attachToRoot true, the new root is added to root; otherwise root only
                // supplies layout parameters.
                binding = ViewDataBinding.<RadioOptionBinding>inflateInternal(inflater,
                        ResourceIds53.radioOption, root, attachToRoot, component);
                break;
            }
            default:
                // Remainders other than 32, 33 and 34 return null to the factory methods.
                return null;
        }
        return binding;
    }

    /**
     * Reaches only the instance switch, so the static factories cannot be called through this
     * entry.
     */
    public Object dispatch(int channels, Object ... callback) {
        return this.dispatchInstance(channels, callback);
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInstance(int channels, Object ... args) {
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 29 /*29*/: {
                return this.selectedOption;
            }
        }
        return null;
    }
}
