/*
 * Holds typed references to the views of the sensor_details_debug_menu layout, namely five
 * MaterialButtons, a MaterialButtonToggleGroup, a SeekBar and two TextViews, plus the bound
 * SensorDetailsDebugMenuViewModel, as an Android data-binding class. Static inflate overloads and
 * bind create instances through ViewDataBinding with the default binding component. A subclass
 * implements setViewModel, and two numeric dispatchers expose the factories and the view-model
 * field by call id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsDebugMenuViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class SensorDetailsDebugMenuBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBootmodeAppidle;
    @NonNull
    public final MaterialButton btnBootmodeBind;
    @NonNull
    public final MaterialButton btnBootmodeBootload;
    @NonNull
    public final MaterialButton btnBootmodeBootloadLoading;
    @NonNull
    public final MaterialButton btnBootmodeEncryptedSessionUnderway;
    @NonNull
    public final TextView newTxPowerText;
    @NonNull
    public final SeekBar seekBarTxPower;
    @NonNull
    public final TextView txPowerText;
    @NonNull
    public final MaterialButtonToggleGroup txStateBootmodeToggle;
    /**
     * Read back by getViewModel and by dispatch id 29; it holds null until something assigns it.
     */
    @Bindable({})
    public SensorDetailsDebugMenuViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding and the remaining views are stored unchanged
     * in the final fields, so callers must pass them in exactly this parameter order.
     */
    public SensorDetailsDebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MaterialButton btnBootmodeAppidle, MaterialButton btnBootmodeBind,
                                            MaterialButton btnBootmodeBootload, MaterialButton btnBootmodeBootloadLoading,
                                            MaterialButton btnBootmodeEncryptedSessionUnderway, TextView newTxPowerText,
                                            SeekBar seekBarTxPower, TextView txPowerText,
                                            MaterialButtonToggleGroup txStateBootmodeToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBootmodeAppidle = btnBootmodeAppidle;
        this.btnBootmodeBind = btnBootmodeBind;
        this.btnBootmodeBootload = btnBootmodeBootload;
        this.btnBootmodeBootloadLoading = btnBootmodeBootloadLoading;
        this.btnBootmodeEncryptedSessionUnderway = btnBootmodeEncryptedSessionUnderway;
        this.newTxPowerText = newTxPowerText;
        this.seekBarTxPower = seekBarTxPower;
        this.txPowerText = txPowerText;
        this.txStateBootmodeToggle = txStateBootmodeToggle;
    }

    @NonNull
    public static SensorDetailsDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The explicit type argument fixes inflateInternal's generic return type, so no cast is
        // needed; the view is created without a parent and not attached.
        return ViewDataBinding.<SensorDetailsDebugMenuBinding>inflateInternal(inflater, LayoutIds.sensor_details_debug_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SensorDetailsDebugMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<SensorDetailsDebugMenuBinding>inflateInternal(inflater, LayoutIds.sensor_details_debug_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SensorDetailsDebugMenuBinding bind(@NonNull View view) {
        // The result is cast to this class, so a view bound to a binding of another class throws
        // ClassCastException.
        return (SensorDetailsDebugMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.sensor_details_debug_menu);
    }

    // Routes a numeric call id to the matching static operation.
    public static Object dispatchStatic(int id, Object... args) {
        // Ids 32, 33 and 34 map to bind and the two inflate overloads; for 34, args[2] is unboxed,
        // so it must be a non-null Boolean. Other ids return null.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 32:
                return bind((View) args[0]);
            case 33:
                return inflate((LayoutInflater) args[0]);
            case 34:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }

    // Routes a numeric call id to the matching instance operation.
    public Object dispatch(int id, Object... args) {
        // Only id 29 is handled, returning the current view-model field, which may be null.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * Declared abstract so the concrete binding subclass decides how a new view model is applied
     * to the views.
     */
    public abstract void setViewModel(@Nullable SensorDetailsDebugMenuViewModel viewModel);

    @Nullable
    public SensorDetailsDebugMenuViewModel getViewModel() {
        return viewModel;
    }
}
