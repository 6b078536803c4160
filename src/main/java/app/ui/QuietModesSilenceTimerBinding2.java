/*
 * Serves as the abstract data-binding base for a quiet-mode silence timer layout. It holds the
 * layout's views as final fields, plus a bindable QuietModesSilenceTimerViewModel. The static
 * inflate and bind entry points route through dispatchStatic, which inflates or binds the layout
 * id from ResourceIds53 with the default DataBindingComponent and casts the result. getViewModel
 * routes through dispatchLocal, and setViewModel is left abstract.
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
import com.fendaria.phoenix.ui.screens.glucose.QuietModesSilenceTimerViewModel;

public abstract class QuietModesSilenceTimerBinding2 extends ViewDataBinding {

    
    @NonNull
    public final View divider;

    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    
    @NonNull
    public final TextView titleText;

    /**
     * Read back by getViewModel; this class itself never assigns it, so its value depends on how a
     * subclass implements setViewModel.
     */
    @Bindable({})
    public QuietModesSilenceTimerViewModel viewModel;

    @NonNull
    public final TextView subtitleText;

    
    @NonNull
    public final TextView footerText;

    @NonNull
    public final CellSliderView sliderCell;

    
    @NonNull
    public final TextView summaryText;

    @NonNull
    public final CellSingleView singleCell;

    
    public QuietModesSilenceTimerBinding2(Object _bindingComponent, View _root, int _localFieldCount, View divider, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView footerText, CellSliderView sliderCell, TextView summaryText, CellSingleView singleCell) {
        // The framework arguments go straight to ViewDataBinding, and each view argument below is
        // stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.sliderCell = sliderCell;
        this.summaryText = summaryText;
        this.singleCell = singleCell;
    }

    @NonNull
    public static QuietModesSilenceTimerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form relies on the dispatchStatic case that inflates with a null
        // parent and attachToRoot false.
        return (QuietModesSilenceTimerBinding2) dispatchStatic(808269, inflater);
    }

    public abstract void setViewModel(@Nullable QuietModesSilenceTimerViewModel viewModel);

    @NonNull
    public static QuietModesSilenceTimerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through to inflateInternal unchanged.
        return (QuietModesSilenceTimerBinding2) dispatchStatic(98002, inflater, root, attachToRoot);
    }

    public static QuietModesSilenceTimerBinding2 bind(@NonNull View view) {
        // Binds to an existing view tree instead of inflating a new one, using the same layout id
        // as the inflate paths.
        return (QuietModesSilenceTimerBinding2) dispatchStatic(991958, view);
    }

    @Nullable
    public QuietModesSilenceTimerViewModel getViewModel() {
        return (QuietModesSilenceTimerViewModel) dispatchLocal(563345);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    public static Object dispatchStatic(int i, final Object... objArr) {
        LayoutInflater layoutInflater;
        DataBindingComponent component;
        // Remainder 32 binds an existing view, 33 inflates without a parent and 34 inflates with
        // the caller's parent; any other remainder returns null, which the public wrappers then
        // return cast to this type.
        int d2 = i % (0xbe4e639f ^ DispatchKeys.nextInt3());
        if (d2 == 32) {
            return (QuietModesSilenceTimerBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.layoutResId);
        } else if (d2 == 33) {
            layoutInflater = (LayoutInflater) objArr[0];
            component = DataBindingUtil.getDefaultComponent();
            return (QuietModesSilenceTimerBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.layoutResId, null, false, component);
        } else if (d2 == 34) {
            layoutInflater = (LayoutInflater) objArr[0];
            ViewGroup root = (ViewGroup) objArr[1];
            // Unboxing throws NullPointerException if a null Boolean is passed for attachToRoot.
            boolean z = (Boolean) objArr[2];
            component = DataBindingUtil.getDefaultComponent();
            return (QuietModesSilenceTimerBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.layoutResId, root, z, component);
        }
        return null;
    }

    private Object dispatchLocal(int i, final Object... objArr) {
        int d2 = i % (0xbe4e639f ^ DispatchKeys.nextInt3());
        // Only a remainder of 29 returns the stored view model; every other key yields null.
        return d2 != 29 ? null : this.viewModel;
    }
}
