/*
 * Data-binding base for the glucose screen layout. It holds the views found in the layout, a
 * bindable view model, and static factories that inflate or bind ResourceIds53.layoutResId with
 * the default binding component. The factories and the getter pass fixed ids to dispatchers that
 * reduce them by a runtime key. Case 32 binds an existing view, case 33 inflates without a parent,
 * and case 34 inflates with a parent and an attach flag; unmatched ids return null. Subclasses
 * supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class GlucoseScreenBinding2 extends ViewDataBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleView;
    @NonNull public final MaterialButton actionButton;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView valueView;
    @NonNull public final TextView unitView;
    @NonNull public final TextView labelView;
    @NonNull public final TextView timeView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final Barrier barrier;
    /**
     * Read by getViewModel through case 29 of the instance dispatcher; nothing in this class
     * assigns it.
     */
    @Bindable({})
    public GlucoseScreenStateViewModel viewModel;

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchViewModel(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 29: {
                return viewModel;
            }
        }
        return null;
    }

    /**
     * The generated subclass passes in views already found in the layout; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public GlucoseScreenBinding2(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleView, MaterialButton actionButton, ImageView iconView, TextView valueView, TextView unitView, TextView labelView, TextView timeView, ProgressBar progressBar, Barrier barrier) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.labelView = labelView;
        this.timeView = timeView;
        this.progressBar = progressBar;
        this.barrier = barrier;
    }

    public abstract void setViewModel(@Nullable GlucoseScreenStateViewModel viewModel);

    @Nullable
    public GlucoseScreenStateViewModel getViewModel() {
        // Returns null both when the reduced id is not 29 and when no view model is set, so
        // callers cannot tell the two apart.
        return (GlucoseScreenStateViewModel) dispatchViewModel(636821);
    }

    @NonNull
    public static GlucoseScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only case 34 reads the third argument; the other cases ignore extra arguments.
        return (GlucoseScreenBinding2) dispatchStatic(465382, inflater, root, attachToRoot);
    }

    @NonNull
    public static GlucoseScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (GlucoseScreenBinding2) dispatchStatic(685809, inflater);
    }

    public static GlucoseScreenBinding2 bind(@NonNull View view) {
        return (GlucoseScreenBinding2) dispatchStatic(918482, view);
    }

    /**
     * Static so the factories can use it without an instance; it reduces flag by the same runtime
     * key as the instance dispatcher.
     */
    public static Object dispatchStatic(int flag, Object... arguments) {
        switch (flag % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 34: {
                final LayoutInflater inflater = (LayoutInflater) arguments[0];
                final ViewGroup root = (ViewGroup) arguments[1];
                // Unboxing needs a non-null Boolean; null would throw NullPointerException.
                final boolean attachToRoot = (Boolean) arguments[2];
                return (GlucoseScreenBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId,
                        root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            case 32: {
                final View view = (View) arguments[0];
                // Binds views that are already inflated instead of creating new ones, using the
                // same layout id and default component as the inflate cases.
                return (GlucoseScreenBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        ResourceIds53.layoutResId);
            }
            case 33: {
                final LayoutInflater inflater = (LayoutInflater) arguments[0];
                // A null parent with attachToRoot false returns the inflated views unattached,
                // with no parent layout params applied.
                return (GlucoseScreenBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId,
                        null, false, DataBindingUtil.getDefaultComponent());
            }
        }
        return null;
    }

    public Object dispatch(int commandId, Object... arguments) {
        return dispatchViewModel(commandId, arguments);
    }
}
