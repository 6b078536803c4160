/*
 * Data binding base class for the DEVICE_ITEM layout that holds seven views of one device row. The
 * static inflate and bind helpers pass fixed ids to the static dispatch, whose remainder, taken
 * with a runtime DispatchKey, picks a branch calling ViewDataBinding.bind or inflateInternal with
 * the default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView unitView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusView;

    /**
     * obj, view and i go unchanged to ViewDataBinding; the seven views come from the subclass that
     * calls this constructor and are stored as final fields.
     */
    public DeviceItemBinding(Object obj, View view, int i, TextView titleView, TextView subtitleView, MaterialButton actionButton, TextView valueView, TextView unitView, ConstraintLayout rootLayout, TextView statusView) {
        super(obj, view, i);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.valueView = valueView;
        this.unitView = unitView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DeviceItemBinding) dispatch(1126663, layoutInflater);
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DeviceItemBinding) dispatch(796022, layoutInflater, viewGroup, z);
    }

    public static DeviceItemBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return (DeviceItemBinding) dispatch(967464, view);
    }

    public static Object dispatch(int id, Object... args) {
        DeviceItemBinding binding;
        // The same id reduction as the other dispatchers: an unmatched remainder returns null, and
        // the casting helpers pass that null on.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 30:
                {
                    View view = (View) args[0];
                    // The view must have been inflated from DEVICE_ITEM, since the layout id is
                    // fixed here.
                    binding = (DeviceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                            view, LayoutIds.DEVICE_ITEM);
                    break;
                }
            case 31:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                    // No parent is given and attach is false, so the new row is not added to any
                    // view group.
                    binding = (DeviceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.DEVICE_ITEM,
                            null, false, dataBindingComponent);
                    break;
                }
            case 32:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    // The flag comes boxed in args and is unboxed here; a null would throw
                    // NullPointerException.
                    boolean z = (Boolean) args[2];
                    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                    // With a parent the inflated root gets that parent's layout parameters and is
                    // attached only when z is true.
                    binding = (DeviceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.DEVICE_ITEM,
                            viewGroup, z, dataBindingComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }
}
