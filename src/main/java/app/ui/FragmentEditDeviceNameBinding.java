/*
 * Declares the binding for an edit-device-name fragment layout: two buttons, an inner linear
 * layout, a text view, the root constraint layout and the bound view model. The static bind and
 * inflate methods route through dispatchStatic, which creates the binding from LayoutIds.layoutId
 * using the default DataBindingComponent. Concrete subclasses provide setViewModel, and
 * getViewModel reads the stored field back through the instance dispatcher.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameViewModel;

public abstract class FragmentEditDeviceNameBinding extends ViewDataBinding {
    private Object dispatch(int code, Object... params) {
        Object result = null;
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x1D:
                // This is the only case, and it returns the stored view model. Any other code
                // yields null.
                return viewModel;
        }
        return result;
    }
    public Object invoke(int operationId, Object... params) { return dispatch(operationId, params); }
    public static FragmentEditDeviceNameBinding bind(@NonNull final View view) {
        return (FragmentEditDeviceNameBinding) dispatchStatic(0xC554C, view);
    }
    @NonNull public final TextView textView;

    public static Object dispatchStatic(int code, Object... params) {
        Object result = null;
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x20:
                {
                    View view = (View) params[0];
                    // Binds a view that was already inflated from LayoutIds.layoutId, and the
                    // result is cast to this binding type.
                    result = (FragmentEditDeviceNameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layoutId);
                }
                break;
            case 0x21:
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // This form passes a null parent and false for attach, so the new root is left
                    // detached for the caller to place.
                    result = (FragmentEditDeviceNameBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutId, null, false, defaultComponent);
                }
                break;
            case 0x22:
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    ViewGroup parent = (ViewGroup) params[1];
                    boolean attachToParent = (Boolean) params[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // Uses the caller's parent for layout parameters and attaches the root only
                    // when attachToParent is true.
                    result = (FragmentEditDeviceNameBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutId, parent, attachToParent, defaultComponent);
                }
                break;
        }
        return result;
    }
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull
    public static FragmentEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) { return (FragmentEditDeviceNameBinding) dispatchStatic(0x14EFB, inflater); }
    @NonNull
    public static FragmentEditDeviceNameBinding inflate(@NonNull final LayoutInflater inflate, @Nullable final ViewGroup parent, final boolean attachToParent) { return (FragmentEditDeviceNameBinding) dispatchStatic(0x38D04, inflate, parent, attachToParent); }
    public abstract void setViewModel(@Nullable G7PensEditDeviceNameViewModel viewModel);
    @Nullable public G7PensEditDeviceNameViewModel getViewModel() { return (G7PensEditDeviceNameViewModel) dispatch(0xDD3F9); }
    @NonNull public final Button firstButton;
    @NonNull public final LinearLayout innerLayout;
    @NonNull public final Button secondButton;
    /**
     * An empty dependency list means this property is notified only by its own id.
     */
    @Bindable({})
    public G7PensEditDeviceNameViewModel viewModel;
    /**
     * Stores the views that the subclass looks up from the inflated layout. localFieldCount is
     * forwarded to ViewDataBinding and sets how many observable fields the subclass can register.
     */
    public FragmentEditDeviceNameBinding(final Object component, final View view, final int localFieldCount, final Button firstButton, final LinearLayout innerLayout, final Button secondButton, final ConstraintLayout rootLayout, final TextView textview) {
        super(component, view, localFieldCount);
        this.firstButton = firstButton;
        this.innerLayout = innerLayout;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.textView = textview;
    }
}
