/*
 * Abstract data-binding base for the layout ResourceIds53.layoutId. It exposes the layout's eight
 * views as typed fields and holds the bound QuietModesVibrateTimerViewModel. The static inflate
 * and bind helpers forward to dispatchStatic, which reduces a fixed opcode by a runtime modulus.
 * Depending on the case, it binds an existing view or inflates the layout with the default
 * DataBindingComponent, optionally under a parent. Subclasses supply setViewModel, and
 * getViewModel reads the stored field through an instance dispatcher.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellSliderView;
import com.fendaria.phoenix.ui.screens.glucose.QuietModesVibrateTimerViewModel;

public abstract class QuietModesVibrateTimerBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    /**
     * View model most recently bound to this layout; instance dispatcher case 29 returns it.
     */
    @Bindable({})
    public QuietModesVibrateTimerViewModel mViewModel;
    @NonNull
    public final TextView maxText;
    @NonNull
    public final TextView minText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CellSingleView singleCell;
    @NonNull
    public final CellSliderView sliderCell;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            // Binds an already inflated view using the default component rather than inflating a
            // new one.
            case 32: {
                View view = (View) objArr[0];
                return (QuietModesVibrateTimerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
            }
            // Inflates with no parent and attachToRoot false, so the caller must add the root view
            // to a hierarchy itself.
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (QuietModesVibrateTimerBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.layoutId, null, false, defaultComponent);
            }
            // Inflates under the given parent so layout parameters apply, attaching only when the
            // flag is true; the Boolean argument is unboxed, so it must not be null.
            case 34: {
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup2 = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (QuietModesVibrateTimerBinding) ViewDataBinding.inflateInternal(layoutInflater2, ResourceIds53.layoutId, viewGroup2, booleanValue, defaultComponent);
            }
            // Any other reduced opcode returns null, and the public helpers pass that on as a null
            // binding.
            default:
                return null;
        }
    }

    public abstract void setViewModel(@Nullable QuietModesVibrateTimerViewModel quietModesVibrateTimerViewModel);

    /**
     * Parameter order differs from field order: after the binding component, root view and local
     * field count, the views arrive as divider, root, title, value, min, single cell, slider and
     * max.
     */
    public QuietModesVibrateTimerBinding(Object obj, View view, int i, View view2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, CellSingleView cellSingleView, CellSliderView cellSliderView, TextView textView4) {
        super(obj, view, i);
        this.divider = view2;
        this.root = constraintLayout;
        this.titleText = textView;
        this.valueText = textView2;
        this.minText = textView3;
        this.singleCell = cellSingleView;
        this.sliderCell = cellSliderView;
        this.maxText = textView4;
    }

    @NonNull
    public static QuietModesVibrateTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return (QuietModesVibrateTimerBinding) dispatchStatic(1004205, inflater);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            // Returns the stored view model; every other reduced opcode yields null.
            case 29:
                return this.mViewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @NonNull
    public static QuietModesVibrateTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (QuietModesVibrateTimerBinding) dispatchStatic(73510, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static QuietModesVibrateTimerBinding bind(@NonNull View view) {
        return (QuietModesVibrateTimerBinding) dispatchStatic(220460, view);
    }

    @Nullable
    public QuietModesVibrateTimerViewModel getViewModel() {
        return (QuietModesVibrateTimerViewModel) dispatchInternal(85751);
    }
}
